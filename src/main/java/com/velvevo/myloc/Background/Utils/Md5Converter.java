/*
 * Hashes a string with MD5 and returns the digest as lowercase hex, or an empty string if MD5 is
 * unavailable.
 */
package com.velvevo.myloc.Background.Utils;

import android.util.Log;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Converter {

	public static final String md5(String string) {
        String md5result = "";
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // Bytes use the platform default charset; a null input throws here.
            digest.update(string.getBytes());
            byte messageDigest[] = digest.digest();

            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < messageDigest.length; i++)  {
                // Masking maps signed byte -1 to ff, and the padding loop turns 0x0a's a into 0a,
                // so a successful result has 32 characters.
                String h = Integer.toHexString(0xFF & messageDigest[i]);
                while (h.length() < 2){
                    h = "0" + h;
                }
                hexString.append(h);
            }
            md5result = hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            Log.d("result", e.toString());
        }
        return md5result;
    }
}
