package com.welvevan.utils;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class GzipUtils {
    /**
     * Encodes as UTF-8, the same charset that decompress assumes.
     */
    public static byte[] compress(String str) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream(str.length());
        GZIPOutputStream gzip = new GZIPOutputStream(out);
        gzip.write(str.getBytes("UTF-8"));
        gzip.close();
        byte[] bytes = out.toByteArray();
        out.close();
        return bytes;
    }

    /**
     * Line breaks are kept, because the text is read as characters rather than lines. For
     * example, "a\nb" round-trips to "a\nb".
     */
    public static String decompress(byte[] str) throws IOException {
        ByteArrayInputStream in = new ByteArrayInputStream(str);
        GZIPInputStream gunzip = new GZIPInputStream(in);
        BufferedReader bf = new BufferedReader(new InputStreamReader(gunzip, "UTF-8"));
        StringBuilder outStr = new StringBuilder();
        char[] buf = new char[1024];
        int n;
        while ((n = bf.read(buf)) != -1) {
            outStr.append(buf, 0, n);
        }
        bf.close();
        gunzip.close();
        in.close();
        return outStr.toString();
    }
}
