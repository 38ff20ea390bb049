package tagmanager.bridge;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/** The custom tags and variables of the Tag Manager container, made from their class names. */
public final class MediaFragment {
    public static final Map<String, Object> runners = new HashMap<>();
    public static final Map<String, Object> evaluators = new HashMap<>();

    /** A new instance of the named class if it is a type; null (logged) otherwise. */
    public static Object instantiate(Class<?> type, String className) {
        try {
            Object instance = Class.forName(className).getDeclaredConstructor().newInstance();
            if (type.isInstance(instance)) {
                return instance;
            }
            Log.e("GoogleTagManager", className + " doesn't implement " + type.getName());
        } catch (ReflectiveOperationException e) {
            Log.e("GoogleTagManager", "Can't instantiate " + className, e);
        }
        return null;
    }
}
