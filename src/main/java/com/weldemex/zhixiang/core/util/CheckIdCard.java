/*
 * Validates a mainland ID number in a single call to validate(). The number is trimmed and
 * upper-cased on construction; validate() then picks the 18- or 15-digit form, checks the check
 * digit where there is one, and then checks the region prefix and the birth date.
 */
package com.weldemex.zhixiang.core.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Checks a mainland resident ID number: 18 characters (17 digits and a check digit 0-9 or X,
 * computed with the ISO 7064 MOD 11-2 weights), or the older 15 digits; a known province code and
 * a real birth date not in the future.
 */
public class CheckIdCard {

    /**
     * One weight for each of the first 17 digits, in order.
     */
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    /**
     * Indexed by the weighted sum mod 11. For example, a sum of 123 gives 123 % 11 = 2, so the
     * check character must be 'X'.
     */
    private static final String CHECK_CODES = "10X98765432";
    private static final List<String> PROVINCES = Arrays.asList("11", "12", "13", "14", "15", "21", "22", "23",
            "31", "32", "33", "34", "35", "36", "37", "41", "42", "43", "44", "45", "46", "50", "51", "52", "53", "54",
            "61", "62", "63", "64", "65", "71", "81", "82", "91");

    private final String mCardNumber;

    public CheckIdCard(String cardNumber) {
        // null becomes empty, which matches neither pattern and so fails. Upper-casing lets a
        // lowercase x pass.
        mCardNumber = cardNumber == null ? "" : cardNumber.trim().toUpperCase(Locale.ROOT);
    }

    public boolean validate() {
        String birth;
        if (mCardNumber.matches("\\d{17}[\\dX]")) {
            // Characters 7 to 14 hold the birth date as yyyyMMdd.
            birth = mCardNumber.substring(6, 14);
            int sum = 0;
            for (int i = 0; i < 17; i++) {
                sum += (mCardNumber.charAt(i) - '0') * WEIGHTS[i];
            }
            if (CHECK_CODES.charAt(sum % 11) != mCardNumber.charAt(17)) {
                return false;
            }
        } else if (mCardNumber.matches("\\d{15}")) {
            // The 15-digit form holds a two-digit year, read as 19xx.
            birth = "19" + mCardNumber.substring(6, 12);
        } else {
            return false;
        }
        // Only the first two digits are checked against PROVINCES.
        return PROVINCES.contains(mCardNumber.substring(0, 2)) && isPastDate(birth);
    }

    private static boolean isPastDate(String yyyyMMdd) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.ROOT);
        // Strict parsing, so a date like 19990231 fails instead of rolling over into March.
        format.setLenient(false);
        try {
            Date date = format.parse(yyyyMMdd);
            // Future dates and years before 1900 fail.
            return !date.after(new Date()) && Integer.parseInt(yyyyMMdd.substring(0, 4)) >= 1900;
        } catch (ParseException e) {
            return false;
        }
    }
}
