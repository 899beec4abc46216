/*
 * Log tag for warnings; the test reads logs back by it.
 */
package com.mellerel.superutil;

public class Constant {
    public static final String tagWarn = "MellerelWarn";
}
