package com;

import android.content.ContentResolver;
import android.provider.Settings;

/**
 * Stand-in for the system-settings helper: a secure setting by name.
 */
public class Stack {
    public static String systemGetString(ContentResolver resolver, String name) {
        return Settings.Secure.getString(resolver, name);
    }
}
