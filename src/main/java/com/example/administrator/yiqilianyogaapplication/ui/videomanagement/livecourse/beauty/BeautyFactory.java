/*
 * Builds a beauty-effect implementation for the given BeautySDKType by loading the class named by
 * that type's getManagerClassName() and calling its one-argument Context constructor through
 * reflection. Only QUEEN and INTERACT_QUEEN are handled. Any other type, and any caught reflection
 * failure, leaves the result null, so callers must check for null.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse.beauty;

import android.content.Context;

import com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse.beauty.constant.BeautySDKType;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class BeautyFactory {
    public static BeautyInterface createBeauty(BeautySDKType type, Context context) {
        BeautyInterface beauty = null;
        if (type == BeautySDKType.QUEEN) {
            Object[] params = {context};
            Class[] paramTypes = {Context.class};
            beauty = reflectInitBeauty(BeautySDKType.QUEEN.getManagerClassName(), params, paramTypes);
        }
        if (type == BeautySDKType.INTERACT_QUEEN) {
            Object[] params = {context};
            Class[] paramTypes = {Context.class};
            beauty = reflectInitBeauty(BeautySDKType.INTERACT_QUEEN.getManagerClassName(), params, paramTypes);
        }
        return beauty;
    }


    private static BeautyInterface reflectInitBeauty(String managerClassName, Object[] params, Class<?>[] paramTypes) {
        BeautyInterface beauty = null;
        try {
            // The named class must be present at run time and declare a constructor matching
            // paramTypes exactly; otherwise the matching exception is printed and null is
            // returned.
            Class<?> clazz = Class.forName(managerClassName);
            Constructor<?> constructor = clazz.getDeclaredConstructor(paramTypes);
            beauty = (BeautyInterface) constructor.newInstance(params);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return beauty;
    }

}
