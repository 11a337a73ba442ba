/*
 * Turns a translation key into text: the component translates it, then the result is looked up
 * again through StatCollector.
 */
package com.syvemex.Util;

import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.StatCollector;

public class Formater {
    public static String formatMessage(String input) {
        return StatCollector.func_74838_a(new ChatComponentTranslation(input).func_150260_c());
    }

}
