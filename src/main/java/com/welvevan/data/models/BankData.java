/*
 * Static registry of per-bank content that maps a short bank key to one record. Each record holds
 * a title string resource, three text string resources and three drawable resources. getMockData
 * fills the map with four fixed entries through setBankData, and getBankDataById reads them back.
 * The map stays empty until getMockData or setBankData has run, so every lookup before then
 * returns null. The constructor is private, so records can only be built through setBankData.
 */
package com.welvevan.data.models;

import com.welvevan.R;

import java.util.HashMap;
import java.util.Map;

public class BankData {

  /**
   * Shared by every caller for the life of the process and keyed by the bank string passed to
   * setBankData.
   */
  private static final Map<String, BankData> BANK_DATA_MAP = new HashMap<>();

  /**
   * All seven fields hold Android resource ids from R.string or R.drawable, not the text or images
   * themselves.
   */
  private int title;
  private int text1;
  private int text2;
  private int text3;
  private int image1;
  private int image2;
  private int image3;

  private BankData() {
  }

  /**
   * Returns null for a key that was never registered, including any key looked up before
   * getMockData runs.
   */
  public static BankData getBankDataById(String id) {
    return BANK_DATA_MAP.get(id);
  }

  public static void getMockData() {
    BankData.setBankData("halyk", R.string.halyk_topup,
        R.string.halyk_1, R.string.halyk_2, R.string.halyk_3,
        R.drawable.ic_halyk_banking, R.drawable.ic_halyk_banking_2, R.drawable.ic_halyk_banking_3);

    BankData.setBankData("bcc", R.string.bcc_topup,
        R.string.bcc_1, R.string.bcc_2, R.string.bcc_3,
        R.drawable.ic_bcc_mobile, R.drawable.ic_bcc_debit_card, R.drawable.ic_bcc_transfer);

    BankData.setBankData("forte", R.string.forte_topup,
        R.string.forte_1, R.string.forte_2, R.string.forte_3,
        R.drawable.ic_forte_bank, R.drawable.ic_forte_transfer, R.drawable.ic_forte_card);

    BankData.setBankData("jusan", R.string.jusan_topup,
        R.string.jusan_1, R.string.jusan_2, R.string.jusan_3,
        R.drawable.ic_jusan_1, R.drawable.ic_jusan_2, R.drawable.ic_jusan_3);
  }

  /**
   * Registering the same bank key again replaces the earlier record, because HashMap.put
   * overwrites the old value.
   */
  public static void setBankData(String bank, int title, int text1, int text2, int text3, int image1, int image2, int image3) {
    BankData bankData = new BankData();
    bankData.title = title;
    bankData.text1 = text1;
    bankData.text2 = text2;
    bankData.text3 = text3;
    bankData.image1 = image1;
    bankData.image2 = image2;
    bankData.image3 = image3;

    BANK_DATA_MAP.put(bank, bankData);
  }

  public int getImage1() {
    return image1;
  }

  public int getImage2() {
    return image2;
  }

  public int getImage3() {
    return image3;
  }

  public int getText1() {
    return text1;
  }

  public int getText2() {
    return text2;
  }

  public int getText3() {
    return text3;
  }

  public int getTitle() {
    return title;
  }
}
