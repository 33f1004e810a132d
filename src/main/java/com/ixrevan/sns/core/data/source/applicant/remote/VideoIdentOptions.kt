/*
 * Carries an optional name for video identification options and converts it in two ways: through
 * kotlinx.serialization with a hand-written serializer, and through an Android Parcel. The
 * serializer's descriptor declares one optional, nullable element at index 0, and both deserialize
 * and serialize refer to it by that index. The Parcel path writes the single string and the
 * creator reads it back in the same order.
 */
package com.ixrevan.sns.core.data.source.applicant.remote

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

@Serializable(with = VideoIdentOptions.VideoIdentOptionsSerializer::class)
data class VideoIdentOptions(
    @SerialName("name") val name: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoIdentOptions> = VideoIdentOptionsCreator()
    }

    @OptIn(ExperimentalSerializationApi::class)
    internal object VideoIdentOptionsSerializer : KSerializer<VideoIdentOptions> {
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.ixrevan.sns.core.data.source.applicant.remote.VideoIdentOptions") {
            // The key written and read by formats comes from this element name; isOptional lets
            // input leave it out, so name stays null.
            element("name", String.serializer().nullable.descriptor, isOptional = true)
        }

        override fun deserialize(decoder: Decoder): VideoIdentOptions {
            var NameField: String? = null

            decoder.decodeStructure(descriptor) {
                // In sequential mode the format gives elements in descriptor order without
                // indices, so element 0 is read directly.
                if (decodeSequentially()) {
                    NameField = decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
                } else {
                    while (true) {
                        when (val index = decodeElementIndex(descriptor)) {
                            0 -> {
                                // When the key appears more than once, the last value read is the
                                // one kept.
                                NameField = decodeNullableSerializableElement(descriptor, 0, String.serializer(), NameField)
                            }
                            // Any index other than 0 or DECODE_DONE throws.
                            CompositeDecoder.DECODE_DONE -> break
                            else -> throw SerializationException("An unknown field for index $index")
                        }
                    }
                }
            }

            return VideoIdentOptions(
                name = NameField
            )
        }

        override fun serialize(encoder: Encoder, value: VideoIdentOptions) {
            encoder.encodeStructure(descriptor) {
                // A null name is left out unless the format asks for defaults, so null encodes as
                // {} and "x" as {"name":"x"}.
                if (shouldEncodeElementDefault(descriptor, 0) || value.name != null) encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.name)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString accepts null and readString returns it as null, so a null name survives the
        // round trip.
        dest.writeString(name)
    }

    class VideoIdentOptionsCreator : Parcelable.Creator<VideoIdentOptions> {
        override fun createFromParcel(parcel: Parcel): VideoIdentOptions {
            return VideoIdentOptions(parcel.readString())
        }

        override fun newArray(size: Int): Array<VideoIdentOptions?> {
            return arrayOfNulls(size)
        }
    }

}
