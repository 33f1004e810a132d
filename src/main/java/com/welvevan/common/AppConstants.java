/*
 * Static values shared across the app: server and domain settings, country codes and dial
 * prefixes, durations in milliseconds, request and permission codes, MIME prefixes, message-markup
 * patterns, demo amounts, and lookup tables that tie '+7…' ids to asset codes. The class has no
 * methods and holds no instance state, and class initialization evaluates the fields from top to
 * bottom. Each family of ids has up to three views: an ordered array, a HashSet copy for
 * membership tests, and one or two HashMaps between id and code. These views do not always cover
 * the same ids. Several fields are not final, so any code may reassign them at runtime, and later
 * readers see the new value.
 */
package com.welvevan.common;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Every member is static, and the class declares no constructor, so an instance would carry no
 * state of its own.
 */
public class AppConstants {

    public static final long FPS = 33;

    /**
     * Stored as a float. 2,000,000 is below 2^24, so float represents it exactly.
     */
    public static final float TRANSACTION_MESSAGE_LIMIT = 2000000f;

    public static final int ANDROID_DEVICE = 1;

    /**
     * Not final, so it is not a compile-time constant: other classes read the current field value
     * at runtime rather than a value copied in when they were compiled.
     */
    public static int SERVER_VERSION = 2;

    /**
     * Non-final, like the test domain below. Both strings exist side by side, and nothing in this
     * class chooses between them.
     */
    public static String BASE_XMPP_DOMAIN = "dev.messenger.example";

    public static String BASE_XMPP_DOMAIN_TEST = "test.messenger.example";

    /**
     * Holds a bare host name with no scheme or path, despite the field name.
     */
    public static String BASE_NTP_POOL_URL = "0.debian.pool.ntp.org";

    /**
     * Non-final algorithm name. If passed to MessageDigest.getInstance, it must match a name a
     * provider supports, or NoSuchAlgorithmException is thrown.
     */
    public static String REGISTRATION_SECURITY_ALGORITHM = "MD5";

    /**
     * Uppercase two-letter country codes. A comparison with String.equals is case-sensitive, so
     * "kz" would not match.
     */
    public static final String CODE_KZ = "KZ";

    public static final String CODE_RU = "RU";

    public static final String CODE_AE = "AE";

    public static final String CODE_US = "US";

    /**
     * The dial prefixes include the leading plus sign, so they match numbers written in the same
     * '+…' form as the ids below, not digit-only numbers.
     */
    public static final String PREFIX_KZ = "+77";

    public static final String PREFIX_AE = "+971";

    public static final String QUERY_KEY_USER_ID = "userId";

    /**
     * Non-final, like the chat sync action below. Any receiver registered for the old string stops
     * matching if this is reassigned.
     */
    public static String BROADCAST_ACTION_CONTACT_SYNC = "com.nct.typi.BROADCAST_ACTION_CONTACT_SYNC";

    public static String BROADCAST_ACTION_CHAT_SYNC = "com.nct.typi.BROADCAST_ACTION_CHAT_SYNC";

    public static final int MAX_PHOTO_WIDTH = 1024;

    public static final int MAX_PHOTO_HEIGHT = 1024;

    public static final int THUMBNAIL_SIZE = 100;

    public static final int PHOTO_QUALITY = 100;

    public static final String BANK_AGREEMENT_URL = "https://www.bank.example/upload/medialibrary/e85/oferta-eds-24122018.pdf";

    public static final String BANK_KZ_SUPPORT_URL = "https://wa.me/77000000103";

    public static final String CARD_DETAILS = "card-details";

    public static final String CONTACT_US = "contact-us";

    public static final int DEFAULT_BANK_SMS_CODE_LENGTH = 4;

    //duration 30 sec
    public static final long RESEND_SMS_DURATION = 1000 * 30;

    //duration 60 sec
    public static final long RESEND_BANK_SMS_DURATION = 1000 * 60;

    //duration 30 sec
    public static final long SEND_CALL_DURATION = 1000 * 30;

    public static final int VENICE_DELAY = 1000;

    public static final String ATAIX_EXCHANGE_ID = "+70000000002";

    public static final String SUPPORT_ID = "+70000000000";

    public static final String TYPI_PAY_ID = "+70000000001";

    /**
     * Equals index 0 of CRYPTO_EXCHANGE_LIST_IDS. Neither crypto exchange map has an entry for
     * this id, so looking it up there returns null.
     */
    public static final String CRYPTO_GAME_NOTIFICATION_ID = "+70000030000";

    /**
     * Equals index 0 of STOCK_EXCHANGE_LIST_IDS. STOCK_EXCHANGE_LIST_CODE_MAP starts at
     * +70000040001, so looking up this id returns null.
     */
    public static final String STOCK_GAME_NOTIFICATION_ID = "+70000040000";

    public static final String SUPPORT_CHAT_ID = "+77000000101";

    public static final String SUPPORT_CHAT_ID_RU = "+79000000102";

    /**
     * Maps a code to an id, built with double-brace initialization. That creates an anonymous
     * HashMap subclass, which has no enclosing instance here because it is in a static context.
     * The map stays mutable, so any put or remove is visible app-wide. An unknown code gives null.
     */
    public static final HashMap<String, String> CRYPTO_LIST_IDS_MAP = new HashMap<String, String>() {{
        put("BNB", "+70000010001");
        put("BTC", "+70000010002");
        put("ETH", "+70000010003");
        put("XRP", "+70000010004");
        put("LTC", "+70000010005");
        put("ADA", "+70000010006");
        put("SOL", "+70000010007");
        put("XMR", "+70000010008");
        put("DOGE", "+70000010009");
    }};

    /**
     * Exact inverse of CRYPTO_LIST_IDS_MAP across all nine pairs. For example, get("+70000010002")
     * gives "BTC", and CRYPTO_LIST_IDS_MAP.get("BTC") gives "+70000010002". Adding an asset means
     * editing both maps and CRYPTO_LIST_IDS together.
     */
    public static final HashMap<String, String> CRYPTO_LIST_CODE_MAP = new HashMap<String, String>() {{
        put("+70000010001", "BNB");
        put("+70000010002", "BTC");
        put("+70000010003", "ETH");
        put("+70000010004", "XRP");
        put("+70000010005", "LTC");
        put("+70000010006", "ADA");
        put("+70000010007", "SOL");
        put("+70000010008", "XMR");
        put("+70000010009", "DOGE");
    }};

    /**
     * Holds the same nine ids as the two maps above, in ascending order. Only the array reference
     * is final, so its elements can still be overwritten.
     */
    public static final String[] CRYPTO_LIST_IDS = {
            "+70000010001",
            "+70000010002",
            "+70000010003",
            "+70000010004",
            "+70000010005",
            "+70000010006",
            "+70000010007",
            "+70000010008",
            "+70000010009"
    };

    public static final String[] OBTEREL_LIST_IDS = {
            "+70000020001",
            "+70000020002",
            "+70000020003",
            "+70000020004",
            "+70000020005",
            "+70000020006",
            "+70000020007",
            "+70000020008",
            "+70000020009",
            "+70000020010",
            "+70000020011",
            "+70000020012",
            "+70000020013",
            "+70000020014",
            "+70000020015",
            "+70000020016",
            "+70000020017",
            "+70000020018",
            "+70000020019",
            "+70000020020"
    };

    /**
     * Holds 31 ids. Index 0 is CRYPTO_GAME_NOTIFICATION_ID, and indexes 1 to 30 are exactly the
     * ids that appear in the two crypto exchange maps.
     */
    public static final String[] CRYPTO_EXCHANGE_LIST_IDS = {
            "+70000030000",
            "+70000030001",
            "+70000030002",
            "+70000030003",
            "+70000030004",
            "+70000030005",
            "+70000030006",
            "+70000030007",
            "+70000030008",
            "+70000030009",
            "+70000030010",
            "+70000030011",
            "+70000030012",
            "+70000030013",
            "+70000030014",
            "+70000030015",
            "+70000030016",
            "+70000030017",
            "+70000030018",
            "+70000030019",
            "+70000030020",
            "+70000030021",
            "+70000030022",
            "+70000030023",
            "+70000030024",
            "+70000030025",
            "+70000030026",
            "+70000030027",
            "+70000030028",
            "+70000030029",
            "+70000030030"
    };

    /**
     * Holds 72 ids, from +70000040000 to +70000040071, with STOCK_GAME_NOTIFICATION_ID at index 0.
     * The comma after the last element is legal and adds no entry.
     */
    public static final String[] STOCK_EXCHANGE_LIST_IDS = {
            "+70000040000",
            "+70000040001",
            "+70000040002",
            "+70000040003",
            "+70000040004",
            "+70000040005",
            "+70000040006",
            "+70000040007",
            "+70000040008",
            "+70000040009",

            "+70000040010",
            "+70000040011",
            "+70000040012",
            "+70000040013",
            "+70000040014",
            "+70000040015",
            "+70000040016",
            "+70000040017",
            "+70000040018",
            "+70000040019",

            "+70000040020",
            "+70000040021",
            "+70000040022",
            "+70000040023",
            "+70000040024",
            "+70000040025",
            "+70000040026",
            "+70000040027",
            "+70000040028",
            "+70000040029",

            "+70000040030",
            "+70000040031",
            "+70000040032",
            "+70000040033",
            "+70000040034",
            "+70000040035",
            "+70000040036",
            "+70000040037",
            "+70000040038",
            "+70000040039",

            "+70000040040",
            "+70000040041",
            "+70000040042",
            "+70000040043",
            "+70000040044",
            "+70000040045",
            "+70000040046",
            "+70000040047",
            "+70000040048",
            "+70000040049",

            "+70000040050",
            "+70000040051",
            "+70000040052",
            "+70000040053",
            "+70000040054",
            "+70000040055",
            "+70000040056",
            "+70000040057",
            "+70000040058",
            "+70000040059",

            "+70000040060",
            "+70000040061",
            "+70000040062",
            "+70000040063",
            "+70000040064",
            "+70000040065",
            "+70000040066",
            "+70000040067",
            "+70000040068",
            "+70000040069",

            "+70000040070",
            "+70000040071",
    };

    /**
     * The sets must stay below the arrays they copy, because a static initializer that names a
     * later-declared field would not compile. The HashSet constructor copies the elements, so
     * later writes into the array are not reflected here. The set is still a mutable HashSet.
     */
    public static final HashSet<String> CRYPTO_LIST_IDS_SET = new HashSet<>(Lists.toUnmodifiableList(CRYPTO_LIST_IDS));

    /**
     * Contains CRYPTO_GAME_NOTIFICATION_ID, so a successful contains does not guarantee that
     * CRYPTO_EXCHANGE_LIST_CODE_MAP has a code for the id.
     */
    public static final HashSet<String> CRYPTO_EXCHANGE_LIST_IDS_SET = new HashSet<>(Lists.toUnmodifiableList(CRYPTO_EXCHANGE_LIST_IDS));

    /**
     * Holds all 72 stock ids, including index 0, which has no code in
     * STOCK_EXCHANGE_LIST_CODE_MAP.
     */
    public static final HashSet<String> STOCK_EXCHANGE_LIST_IDS_SET = new HashSet<>(Lists.toUnmodifiableList(STOCK_EXCHANGE_LIST_IDS));

    /**
     * Code-to-id map for obterel entries; it is not a plain inverse of
     * OBTEREL_LIST_CODE_MAP, since the fourth id maps back to a different code, so round trips
     * through both maps need not return the input.
     */
    public static final HashMap<String, String> OBTEREL_LIST_IDS_MAP = new HashMap<String, String>() {{
        put("TSLA", "+70000020001");
        put("AAPL", "+70000020002");
        put("MCD", "+70000020003");
        put("KSPI.IL", "+70000020004");
        put("NKE", "+70000020005");
        put("TM", "+70000020006");
        put("FRHC", "+70000020007");
        put("KO", "+70000020008");
        put("KZTLM", "+70000020009");
    }};

    /**
     * Id-to-code map for obterel entries; ids from the tenth onward in OBTEREL_LIST_IDS have
     * no entry and yield null.
     */
    public static final HashMap<String, String> OBTEREL_LIST_CODE_MAP = new HashMap<String, String>() {{
        put("+70000020001", "TSLA");
        put("+70000020002", "AAPL");
        put("+70000020003", "MCD");
        put("+70000020004", "80TE.L");
        put("+70000020005", "NKE");
        put("+70000020006", "TM");
        put("+70000020007", "FRHC");
        put("+70000020008", "KO");
        put("+70000020009", "KZTLM");
    }};

    /**
     * Thirty code-to-id pairs, for +70000030001 through +70000030030. These ids are disjoint from
     * those in CRYPTO_LIST_IDS_MAP, so the same code gives a different id in each map: "BTC" gives
     * +70000010002 there and +70000030002 here.
     */
    public static final HashMap<String, String> CRYPTO_EXCHANGE_LIST_IDS_MAP = new HashMap<String, String>() {{
        put("BNB", "+70000030001");
        put("BTC", "+70000030002");
        put("ETH", "+70000030003");
        put("XRP", "+70000030004");
        put("LTC", "+70000030005");
        put("ADA", "+70000030006");
        put("SOL", "+70000030007");
        put("XMR", "+70000030008");
        put("DOGE", "+70000030009");
        put("USDT", "+70000030010");
        put("BUSD", "+70000030011");
        put("MATIC", "+70000030012");
        put("DOT", "+70000030013");
        put("SHIB", "+70000030014");
        put("AVAX", "+70000030015");
        put("TRX", "+70000030016");
        put("UNI", "+70000030017");
        put("WBTC", "+70000030018");
        put("ATOM", "+70000030019");
        put("LINK", "+70000030020");
        put("FTT", "+70000030021");
        put("ETC", "+70000030022");
        put("XLM", "+70000030023");
        put("NEAR", "+70000030024");
        put("ALGO", "+70000030025");
        put("BCH", "+70000030026");
        put("QNT", "+70000030027");
        put("FLOW", "+70000030028");
        put("VET", "+70000030029");
        put("FIL", "+70000030030");
    }};

    /**
     * Exact inverse of CRYPTO_EXCHANGE_LIST_IDS_MAP across all thirty pairs.
     */
    public static final HashMap<String, String> CRYPTO_EXCHANGE_LIST_CODE_MAP = new HashMap<String, String>() {{
        put("+70000030001", "BNB");
        put("+70000030002", "BTC");
        put("+70000030003", "ETH");
        put("+70000030004", "XRP");
        put("+70000030005", "LTC");
        put("+70000030006", "ADA");
        put("+70000030007", "SOL");
        put("+70000030008", "XMR");
        put("+70000030009", "DOGE");
        put("+70000030010", "USDT");
        put("+70000030011", "BUSD");
        put("+70000030012", "MATIC");
        put("+70000030013", "DOT");
        put("+70000030014", "SHIB");
        put("+70000030015", "AVAX");
        put("+70000030016", "TRX");
        put("+70000030017", "UNI");
        put("+70000030018", "WBTC");
        put("+70000030019", "ATOM");
        put("+70000030020", "LINK");
        put("+70000030021", "FTT");
        put("+70000030022", "ETC");
        put("+70000030023", "XLM");
        put("+70000030024", "NEAR");
        put("+70000030025", "ALGO");
        put("+70000030026", "BCH");
        put("+70000030027", "QNT");
        put("+70000030028", "FLOW");
        put("+70000030029", "VET");
        put("+70000030030", "FIL");
    }};

    /**
     * Maps ids +70000040001 through +70000040071 to codes. Codes are not unique here: +70000040057
     * and +70000040067 both give "CVX", and the next four pairs repeat the same way, up to
     * +70000040061 and +70000040071. Inverting this map into code-to-id would therefore keep only
     * one id for each repeated code.
     */
    public static final HashMap<String, String> STOCK_EXCHANGE_LIST_CODE_MAP = new HashMap<String, String>() {{
        put("+70000040001", "TSLA");
        put("+70000040002", "AAPL");
        put("+70000040003", "MCD");
        put("+70000040004", "KSPI.IL");
        put("+70000040005", "NKE");
        put("+70000040006", "TM");
        put("+70000040007", "FRHC");
        put("+70000040008", "KO");
        put("+70000040009", "MSFT");
        put("+70000040010", "META");
        put("+70000040011", "MA");
        put("+70000040012", "AMZN");
        put("+70000040013", "MANU");
        put("+70000040014", "UBER");
        put("+70000040015", "PG");
        put("+70000040016", "1810.HK");
        put("+70000040017", "NFLX");
        put("+70000040018", "ADS.DE");
        put("+70000040019", "HM-B.ST");
        put("+70000040020", "V");
        put("+70000040021", "SONY");
        put("+70000040022", "GOOGL");
        put("+70000040023", "DIS");
        put("+70000040024", "BMW.DE");
        put("+70000040025", "SPY");
        put("+70000040026", "IBM");
        put("+70000040027", "HMC");
        put("+70000040028", "NOK");
        put("+70000040029", "SPOT");
        put("+70000040030", "EBAY");
        put("+70000040031", "TRIP");
        put("+70000040032", "PINS");
        put("+70000040033", "GE");
        put("+70000040034", "FDX");
        put("+70000040035", "XOM");
        put("+70000040036", "DBX");
        put("+70000040037", "PYPL");
        put("+70000040038", "JNJ");
        put("+70000040039", "WU");
        put("+70000040040", "SNAP");
        put("+70000040041", "C");
        put("+70000040042", "HOG");
        put("+70000040043", "JPM");
        put("+70000040044", "WMT");
        put("+70000040045", "HSBC");
        put("+70000040046", "HPQ");
        put("+70000040047", "F");
        put("+70000040048", "LHA.DE");
        put("+70000040049", "BA");
        put("+70000040050", "PEP");
        put("+70000040051", "AXP");
        put("+70000040052", "BABA");
        put("+70000040053", "XRX");
        put("+70000040054", "BAC");
        put("+70000040055", "CSCO");
        put("+70000040056", "AIR.PA");
        put("+70000040057", "CVX");
        put("+70000040058", "OR.PA");
        put("+70000040059", "INTC");
        put("+70000040060", "PFE");
        put("+70000040061", "SAP.DE");
        put("+70000040062", "ORCL");
        put("+70000040063", "CL");
        put("+70000040064", "CRM");
        put("+70000040065", "MTS.MC");
        put("+70000040066", "ENI.MI");
        put("+70000040067", "CVX");
        put("+70000040068", "OR.PA");
        put("+70000040069", "INTC");
        put("+70000040070", "PFE");
        put("+70000040071", "SAP.DE");
    }};

    /**
     * Covers all twenty obterel ids, while the code maps below name only the first nine, so a
     * member of this set can still have no code.
     */
    public static final HashSet<String> OBTEREL_LIST_IDS_SET = new HashSet<>(Lists.toUnmodifiableList(OBTEREL_LIST_IDS));

    public static final int DEFAULT_PIN_ATTEMPTS = 3;

    /**
     * The product is computed in int and widened to long only when assigned: 1000 * 60 * 60 =
     * 3,600,000 ms. The 15-minute value below is 900,000 ms.
     */
    public static final long CALIFORNIA_TURNED_ON_DURATION = 1000 * 60 * 60; // 60mins

    public static final long CALIFORNIA_TURNS_OFF_DURATION = 1000 * 60 * 15; // 15mins

    /**
     * Computed in int before widening: 1000 * 3600 = 3,600,000, times 24 = 86,400,000, times 10 =
     * 864,000,000. That is below the int maximum of 2,147,483,647. A count of 25 days or more
     * would overflow before the assignment unless one factor is written as a long, such as 1000L.
     */
    public static final long CALIFORNIA_MAX_ACTIVE_TIME = 1000 * 3600 * 24 * 10; // 10days

    /**
     * 30 * 60 * 1000 = 1,800,000 ms. CALIFORNIA_SLEEPING_DIFF below has the same value but is a
     * separate field.
     */
    public static final long CALIFORNIA_STATUS_UPDATE_TIME = 30 * 60 * 1000; // 30mins

    public static final long CALIFORNIA_SLEEPING_DIFF = 30 * 60 * 1000; // 30mins

    /**
     * 24 * 60 * 60 * 1000 = 86,400,000 ms, which fits in an int.
     */
    public static final long CALIFORNIA_ACTIVE_DIFF = 24 * 60 * 60 * 1000; // 24hours

    public static final long CALIFORNIA_WAIT_TIME = 5 * 1000; // 5s

    public static final String GOOGLE_PAY_DEVICES = "https://support.google.com/googleplay/answer/1727131?hl=ru";

    public static final String SAMSUNG_PAY_DEVICES = "https://www.samsung.com/ru/support/mobile-devices/which-devices-support-samsung-pay/";

    /**
     * A final primitive with a constant initializer is a compile-time constant, so classes that
     * read it compile its value in. After changing it, recompile every class that reads it. The
     * non-final SERVER_VERSION does not have this issue.
     */
    public static final int CALL_VERSION = 2;

    /**
     * 20 * 1000 = 20,000 ms. CALIFORNIA_WAIT_TIME above is 5,000 ms by the same arithmetic.
     */
    public static final long CALL_EVENT_LIFE_TIME = 20 * 1000; // 20s

    public static final int CALL_WAITING_LIMIT = 60;

    public static final int CALL_WAITING_CONNECTION_LIMIT = 20;

    /**
     * The 421 to 424 codes interleave: odd values are the permission codes and even values are the
     * settings codes, with the video code 2 above its partner in each pair.
     */
    public static final int CODE_PERMISSION_CALL = 421;

    public static final int CODE_PERMISSION_VIDEO_CALL = 423;

    //settings
    public static final int CODE_SETTINGS_AUDIO_CALL = 422;

    public static final int CODE_SETTINGS_VIDEO_CALL = 424;

    public final static String BUY_BUTTON = "buy";

    public final static String STOCK = "stock";

    public final static String CRYPTO = "crypto";

    public static final int LIMIT_ARCHIVE = 20;

    // default time zone value.
    public static final String DEFAULT_TIME_ZONE = "+0000";

    public static final String FEEDBACK_TELEGRAM = "https://t.me/example_support";

    public static final String FEEDBACK_EMAIL = "feedback@messenger.example";

    /**
     * Holds only the URI scheme. A mailto URI is formed by writing an address, such as
     * FEEDBACK_EMAIL, directly after it.
     */
    public static final String MAIL_TO = "mailto:";

    public static final String FEEDBACK_WHATSAPP = "https://wa.me/+77000000101";

    // chat dialog
    public static final String ANSWER_MONEY = "money";

    /**
     * Matches "@*+", then 8 to 15 digits captured as group 1, then "*". For example,
     * "@*+70000000000*" gives group 1 = "70000000000" (11 digits). Seven digits would not match.
     */
    public static final String TAG_REGEX = "@\\*\\+(\\d{8,15})\\*";

    /**
     * Matches "^", group 1, "|", group 2, "|^", and both groups are reluctant. For "^a|b|^", group
     * 1 is "a" and group 2 is "b". For "^a|b|c|^", group 1 stops at the first bar, "a", and group
     * 2 extends to the closing "|^", giving "b|c".
     */
    public static final String HYPERLINK_REGEX  = "\\^(.+?)\\|(.+?)\\|\\^";

    public static final int NTP_TIMEOUT = 31428;

    public static final String IMAGE = "image";

    public static final String VIDEO = "video";

    //notification
    public static final int LEAVE_GROUP = 1;

    /**
     * These group codes are plain ints, 1 to 3, and they share values with unrelated constants
     * such as ANDROID_DEVICE, so a value means something only in the context where it is read.
     */
    public static final int DELETE_GROUP = 2;

    public static final int REMOVE_USER = 3;

    /**
     * Kept as a String so the leading zero survives. Integer.parseInt would give 13, and
     * "013".equals("13") is false.
     */
    public static final String CODE_INVITE_LIMIT = "013";

    public static final String FRICTIONLESS_FLOW = "FRICTIONLESS";

    // cashback limit
    public static final int CASHBACK_LIMIT = 20_000;

    //image resource
    public final static String BACKGROUND_IMAGE_FILE = "BACKGROUND_IMAGE_FILE.png";

    //Photo
    public static final String[] MIMES_IMAGE_PHOTOSHOP = {"image/photoshop",
            "image/x-photoshop",
            "image/psd"};

    /**
     * Prefixes for startsWith checks. "video/mp4" starts with MIME_STARTS_VIDEO, while the
     * trailing slash stops "videos/x" or a bare "video" from matching.
     */
    public static final String MIME_STARTS_VIDEO = "video/";

    public static final String MIME_STARTS_AUDIO = "audio/";

    public static final String MIME_STARTS_IMAGE = "image/";

    public static final String MIME_STARTS_TEXT = "text/";

    /**
     * These two are full MIME types, not prefixes, and each also starts with MIME_STARTS_AUDIO.
     */
    public static final String MIME_AUDIO_OGG = "audio/ogg";

    public static final String MIME_AUDIO_MP4 = "audio/mp4";

    /**
     * Request codes 90 to 93, 99 to 109 and 209 are all distinct. A result or permission callback
     * can therefore tell them apart by value alone, and adding a code needs a value outside these.
     */
    public static final int RECORD_AUDIO_REQUEST_CODE = 91;

    /**
     * Separate from REQUEST_VENICE (107) and VENICE_SHOW_REQUEST_CODE (93). Each of these
     * similarly named codes reaches a handler as a different value.
     */
    public static final int VENICE_REQUEST_CODE = 92;

    /**
     * The request code corresponding to Venice from show activity
     */
    public static final int VENICE_SHOW_REQUEST_CODE = 93;

    public static final int STORAGE_REQUEST_CODE = 90;

    public static final int REQUEST_EDIT_GROUP = 100;

    public static final int REQUEST_ADD_MEMBER = 99;

    public static final int REQUEST_CAMERA = 101;

    public static final int REQUEST_GALLERY = 102;

    public static final int REQUEST_SETTINGS_STORAGE = 103;

    public static final int REQUEST_READ_CONTACTS = 104;

    public static final int REQUEST_VIDEO_CAPTURE = 105;

    public static final int REQUEST_SETTINGS_READ_CONTACTS = 106;

    public static final int REQUEST_VENICE = 107;

    public static final int REQUEST_VENICE_SHOW = 108;

    public static final int REQUEST_SETTING_LOCATION = 109;

    /**
     * Exactly 100 above REQUEST_SETTING_LOCATION, and outside the 90 to 109 run used by the other
     * codes.
     */
    public static final int REQUEST_PERMISSION_LOCATION = 209;

    public static final int USER_ACTIVITY_CONFIDENCE = 60;

    /**
     * The directory names contain spaces, so a URI that includes them needs percent-encoding.
     */
    public static final String appImageDirectoryName = "Messenger Images";

    public static final String appVideoDirectoryName = "Messenger Videos";

    public static final String appFileDirectoryName = "Messenger Files";

    public static final String STATE_CURRENT_PAGE_POSITION = "state_current_page_position";

    public static final String EXTRA_STARTING_POSITION = "EXTRA_STARTING_POSITION";

    public static final String EXTRA_AMOUNT = "EXTRA_AMOUNT";

    public static final String EXTRA_CURRENT_POSITION = "EXTRA_CURRENT_POSITION";

    public static final String SAMPLE_CROPPED_IMAGE_NAME = "SampleCropImage";

    /**
     * Starts with a slash, so appending it to a directory path that has no trailing separator
     * still gives a child path.
     */
    public static final String THUMBNAIL_PREFIX = "/blur.jpg";

    /**
     * Four string amounts in each array. The receive values are 2, 2, 3 and 2 times the send value
     * at the same index: 5000 to 10000, 10000 to 20000, 20000 to 60000, and 60000 to 120000.
     */
    public static final String[] DEMO_AMOUNT_SEND = {"5000", "10000", "20000", "60000"};

    public static final String[] DEMO_AMOUNT_RECEIVE = {"10000", "20000", "60000", "120000"};

    /**
     * Six values in each array. Each of receive[0] to receive[4] equals send[i+1], and the final
     * receive value, 200, is twice the final send value, 100.
     */
    public static final double[] DEMO_CRYPTO_SEND = {1, 5, 10, 20, 50, 100};

    public static final double[] DEMO_CRYPTO_RECEIVE = {5, 10, 20, 50, 100, 200};

    /**
     * Holds the same numbers as the crypto demo arrays, but as separate arrays, so editing one
     * pair leaves the other unchanged.
     */
    public static final double[] DEMO_STOCK_SEND = {1, 5, 10, 20, 50, 100};

    public static final double[] DEMO_STOCK_RECEIVE = {5, 10, 20, 50, 100, 200};

    /**
     * Ends with "userId=", the value of QUERY_KEY_USER_ID, so a link is completed by appending an
     * id directly.
     */
    public static final String HOST_QR_CODE = "https://messenger.example/transfer?userId=";
}
