/*
 * Lists deep link actions, each paired with a fixed string returned by getName that can differ
 * from the constant name, as with Bus and kz_bus.
 */
package com.welvevan.data.models;

public enum DeepLinkAction {
    DemoTypiPay("demo_typi_pay"), California("california"),
    ShareCardNumber("share_card_number"), Venice("venice"), GetRequisites("get_requisites"),
    BindCard("bind_card"), ZoomPlay("zoom_play"), QR("qr"),
    Bus("kz_bus"), BusDemo("kz_bus_demo");

    private final String name;

    DeepLinkAction(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
