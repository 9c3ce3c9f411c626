/*
 * Lets callers test a possibly null list in a single call.
 */
package com.example.administrator.yiqilianyogaapplication.widget.cahtrecycler;

import java.util.List;

public class ListUtils {

    /**
     * True for a null or empty list.
     */
    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }
}
