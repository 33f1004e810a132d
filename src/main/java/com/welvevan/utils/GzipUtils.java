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
     * Encodes with the platform default charset, while decompress assumes UTF-8. The two match
     * only where the default is UTF-8.
     */
    public static byte[] compress(String str) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream(str.length());
        GZIPOutputStream gzip = new GZIPOutputStream(out);
        gzip.write(str.getBytes());
        gzip.close();
        byte[] bytes = out.toByteArray();
        out.close();
        return bytes;
    }

    /**
     * Line breaks are lost, because readLine strips them and lines are joined with nothing. For
     * example, "a\nb" round-trips to "ab".
     */
    public static String decompress(byte[] str) throws IOException {
        ByteArrayInputStream in = new ByteArrayInputStream(str);
        GZIPInputStream gunzip = new GZIPInputStream(in);
        BufferedReader bf = new BufferedReader(new InputStreamReader(gunzip, "UTF-8"));
        StringBuilder outStr = new StringBuilder();
        String line;
        while ((line = bf.readLine()) != null) {
            outStr.append(line);
        }
        bf.close();
        gunzip.close();
        in.close();
        return outStr.toString();
    }
}
