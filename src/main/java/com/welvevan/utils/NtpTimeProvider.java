package com.welvevan.utils;

import com.welvevan.common.AppConstants;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

import app.UserSession;

/**
 * Server time for the app's clocks (online state, California timers): the device clock corrected by
 * the difference to an NTP server (AppConstants.BASE_NTP_POOL_URL), measured by init() and kept in
 * the user session, so the last known difference holds while offline.
 */
public class NtpTimeProvider {

    private static final int NTP_PORT = 123;
    private static final int TIMEOUT_MS = 5000;
    /** Seconds from 1900-01-01 (NTP era) to 1970-01-01. */
    private static final long OFFSET_1900_TO_1970 = 2208988800L;

    private final UserSession session;

    public NtpTimeProvider(UserSession session) {
        this.session = session;
    }

    public long getServerTime() {
        return System.currentTimeMillis() + session.getTimeDiff();
    }

    /** Measures the clock difference on a background thread; a failed query keeps the stored one. */
    public void init() {
        Thread thread = new Thread(() -> {
            try {
                session.setTimeDiff(queryOffset(AppConstants.BASE_NTP_POOL_URL));
            } catch (IOException ignored) {
                // no network: the difference measured last time stays in use
            }
        }, "ntp-time");
        thread.setDaemon(true);
        thread.start();
    }

    /** One SNTP request (RFC 4330): offset = ((t1 - t0) + (t2 - t3)) / 2. */
    static long queryOffset(String host) throws IOException {
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.setSoTimeout(TIMEOUT_MS);
            byte[] buffer = new byte[48];
            buffer[0] = 0x1B; // LI 0, version 3, mode 3 (client)
            DatagramPacket request = new DatagramPacket(buffer, buffer.length, InetAddress.getByName(host), NTP_PORT);
            long requestTime = System.currentTimeMillis();
            socket.send(request);
            DatagramPacket response = new DatagramPacket(buffer, buffer.length);
            socket.receive(response);
            long responseTime = System.currentTimeMillis();
            long receiveTime = readTimestamp(buffer, 32);
            long transmitTime = readTimestamp(buffer, 40);
            return ((receiveTime - requestTime) + (transmitTime - responseTime)) / 2;
        }
    }

    private static long readTimestamp(byte[] buffer, int offset) {
        long seconds = 0;
        long fraction = 0;
        for (int i = 0; i < 4; i++) {
            seconds = (seconds << 8) | (buffer[offset + i] & 0xff);
            fraction = (fraction << 8) | (buffer[offset + 4 + i] & 0xff);
        }
        return (seconds - OFFSET_1900_TO_1970) * 1000 + (fraction * 1000L) / 0x100000000L;
    }
}
