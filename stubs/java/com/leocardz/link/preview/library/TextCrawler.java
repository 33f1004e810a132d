// Stand-in for Android-Link-Preview's TextCrawler (com.leocardz:link-preview, not served here): reads the
// page at a URL on a background thread and reports its title, description, canonical host and images
// from the Open Graph / plain meta tags to the callback on the main thread. cancel() drops a pending result.
package com.leocardz.link.preview.library;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextCrawler {

    private static final int MAX_BYTES = 256 * 1024;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile int generation;

    public void makePreview(LinkPreviewCallback callback, String url) {
        final int request = ++generation;
        callback.onPre();
        new Thread(() -> {
            SourceContent content = read(url);
            mainHandler.post(() -> {
                if (request == generation) callback.onPos(content, content == null);
            });
        }).start();
    }

    public void cancel() {
        generation++;
    }

    private static SourceContent read(String url) {
        String address = url.startsWith("http://") || url.startsWith("https://") ? url : "http://" + url;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setInstanceFollowRedirects(true);
            String html;
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while (out.size() < MAX_BYTES && (n = in.read(buffer)) != -1) out.write(buffer, 0, n);
                html = out.toString(StandardCharsets.UTF_8.name());
            } finally {
                connection.disconnect();
            }
            SourceContent content = new SourceContent();
            content.url = address;
            content.cannonicalUrl = connection.getURL().getHost();
            content.title = first(meta(html, "og:title"), tag(html, "title"));
            content.description = first(meta(html, "og:description"), meta(html, "description"));
            String image = meta(html, "og:image");
            if (!image.isEmpty()) content.images.add(image);
            return content;
        } catch (Exception e) {
            return null;
        }
    }

    private static String first(String a, String b) {
        return a.isEmpty() ? b : a;
    }

    private static String meta(String html, String name) {
        Matcher tags = Pattern.compile("<meta[^>]+>", Pattern.CASE_INSENSITIVE).matcher(html);
        Pattern key = Pattern.compile("(?:property|name)\\s*=\\s*[\"']" + Pattern.quote(name) + "[\"']", Pattern.CASE_INSENSITIVE);
        Pattern value = Pattern.compile("content\\s*=\\s*[\"']([^\"']*)[\"']", Pattern.CASE_INSENSITIVE);
        while (tags.find()) {
            String tag = tags.group();
            if (key.matcher(tag).find()) {
                Matcher m = value.matcher(tag);
                if (m.find()) return m.group(1).trim();
            }
        }
        return "";
    }

    private static String tag(String html, String name) {
        Matcher m = Pattern.compile("<" + name + "[^>]*>([^<]*)</" + name + ">", Pattern.CASE_INSENSITIVE).matcher(html);
        return m.find() ? m.group(1).trim() : "";
    }
}
