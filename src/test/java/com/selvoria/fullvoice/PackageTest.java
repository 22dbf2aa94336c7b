/*
 * Lists the built package with aapt, then checks that its manifest carries the BuildConfig version
 * code and name and that every id in R's nested classes appears under the application id.
 */
package com.selvoria.fullvoice;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Scanner;
import org.junit.Test;

public class PackageTest {
    @Test
    public void packageCarriesBuildConfigAndEveryId() throws Exception {
        Process aapt = new ProcessBuilder("aapt", "list", "-a", "target/fullvoice.ap_").start();
        // The \A delimiter makes next() return all aapt output as one token, so empty output
        // throws NoSuchElementException.
        String list = new Scanner(aapt.getInputStream()).useDelimiter("\\A").next();
        assertTrue(list.contains("versionCode(0x0101021b)=(type 0x10)0x" + Integer.toHexString(BuildConfig.VERSION_CODE)));
        assertTrue(list.contains("versionName(0x0101021c)=\"" + BuildConfig.VERSION_NAME + "\""));
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getDeclaredFields()) {
                // A drawable field icon with value 0x7f020000 yields "resource 0x7f020000
                // <id>:drawable/icon:", where the trailing colon keeps icon from matching icon2.
                String resource = "resource 0x" + Integer.toHexString(field.getInt(null)) + " "
                        + BuildConfig.APPLICATION_ID + ":" + type.getSimpleName() + "/" + field.getName() + ":";
                assertTrue(resource, list.contains(resource));
            }
        }
    }
}
