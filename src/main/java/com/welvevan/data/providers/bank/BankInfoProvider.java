/*
 * Finds the bank behind a card number by matching the number's leading digits against a list read
 * from a bundled JSON asset. getBankItem loads the list lazily through readItems, which parses the
 * text returned by loadJSONFromAsset. The list is then cached in items for later calls.
 */
package com.welvevan.data.providers.bank;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class BankInfoProvider {

    private final Context context;

    private List<BankItem> items = null;

    public BankInfoProvider(Context context) {
        this.context = context;
    }

    private String loadJSONFromAsset() {
        String json = null;
        try {
            InputStream is = context.getAssets().open("bank_list.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException ex) {
            ex.printStackTrace();
            // Null tells readItems the asset could not be read.
            return null;
        }
        return json;
    }

    private List<BankItem> readItems() {
        String json = loadJSONFromAsset();
        if (json == null) {
            return null;
        }

        final Type listType = new TypeToken<ArrayList<BankItem>>() {
        }.getType();

        return new Gson().fromJson(json, listType);
    }

    public BankItem getBankItem(String cardNumber) {
        if (items == null) {
            // If loading fails, items stays null, so the next call tries the asset again.
            items = readItems();
        }

        if (items == null) {
            return null;
        }

        for (BankItem item : items) {
            // The first prefix match in file order wins; with BINs 4 and 41 listed in that order,
            // card 4111 maps to the entry for 4.
            if (cardNumber.startsWith(item.getBin())) {
                return item;
            }
        }

        return null;
    }
}
