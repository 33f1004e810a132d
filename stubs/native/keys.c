/* Stand-in for the native "keys" library that TypiApplication loads with System.loadLibrary("keys").
 * It gives getRealmKey() a fixed 64-character local key for the in-memory Realm stand-in; it decodes nothing. */
#include <jni.h>

JNIEXPORT jstring JNICALL Java_com_welvevan_TypiApplication_getRealmKey(JNIEnv *env, jobject self) {
    return (*env)->NewStringUTF(env, "0123456789abcdef0123456789abcdef0123456789abcdef0123456789abcdef");
}
