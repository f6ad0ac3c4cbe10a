/*
 * compress and decompress both get their Cipher from cipher(), so key handling, mode and padding
 * match on the two sides. compress throws when the key cannot be used, while decompress answers
 * null for any failure.
 */
package com.obroria.plib.encryption;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-256/CBC/PKCS5 with the 32-character key (one ISO-8859-1 byte per character); the text is
 * Base64 of a random 16-byte IV followed by the cipher text.
 */
public final class Encryption {

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final int IV_LENGTH = 16;
    /**
     * One generator shared by all calls, so each compress draws a new IV and encrypting the same
     * body twice gives different text.
     */
    private static final SecureRandom RANDOM = new SecureRandom();

    private Encryption() {
    }

    public static String compress(String body, String key) {
        try {
            byte[] iv = new byte[IV_LENGTH];
            RANDOM.nextBytes(iv);
            byte[] encrypted = cipher(Cipher.ENCRYPT_MODE, key, iv).doFinal(body.getBytes(StandardCharsets.UTF_8));
            // For a 5-byte body, PKCS5 padding gives 16 cipher bytes, so the result holds 32 bytes
            // and its Base64 text is 44 characters long.
            byte[] result = new byte[IV_LENGTH + encrypted.length];
            System.arraycopy(iv, 0, result, 0, IV_LENGTH);
            System.arraycopy(encrypted, 0, result, IV_LENGTH, encrypted.length);
            return Base64.getEncoder().encodeToString(result);
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException("Cannot encrypt with this key", e);
        }
    }

    /** Returns null for anything that is not Base64 of an IV and a cipher text made with this key. */
    public static String decompress(String text, String key) {
        try {
            byte[] data = Base64.getDecoder().decode(text.trim());
            // At least one byte must follow the IV; 16 decoded bytes or fewer return null before
            // any decryption.
            if (data.length <= IV_LENGTH) {
                return null;
            }
            byte[] iv = new byte[IV_LENGTH];
            System.arraycopy(data, 0, iv, 0, IV_LENGTH);
            byte[] plain = cipher(Cipher.DECRYPT_MODE, key, iv).doFinal(data, IV_LENGTH, data.length - IV_LENGTH);
            return new String(plain, StandardCharsets.UTF_8);
        } catch (RuntimeException | GeneralSecurityException e) {
            // Reached alike for invalid Base64, a null text, a key of unusable length and a failed
            // padding check.
            return null;
        }
    }

    private static Cipher cipher(int mode, String key, byte[] iv) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        // The key's byte count picks the AES size (16, 24 or 32 bytes); any other length makes
        // init throw.
        cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.ISO_8859_1), "AES"), new IvParameterSpec(iv));
        return cipher;
    }
}
