/*
 * Stand-in for the app's native library "app" (LicenseManager's four external functions).
 * The real library holds the app's credentials; this one returns each value from a Java system
 * property (afpress.evdarixBasicAuth, afpress.evdarixPointOfSale, afpress.travelApiKey,
 * afpress.travelApiSecret), empty when the property is not set.
 */
#include <jni.h>

static jstring property(JNIEnv *env, const char *name) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, system, "getProperty",
            "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
    return (jstring) (*env)->CallStaticObjectMethod(env, system, get,
            (*env)->NewStringUTF(env, name), (*env)->NewStringUTF(env, ""));
}

JNIEXPORT jstring JNICALL
Java_com_tornetec_android_afpress_cpp_LicenseManager_evdarixBasicAuth(JNIEnv *env, jobject self) {
    return property(env, "afpress.evdarixBasicAuth");
}

JNIEXPORT jstring JNICALL
Java_com_tornetec_android_afpress_cpp_LicenseManager_evdarixPointOfSale(JNIEnv *env, jobject self) {
    return property(env, "afpress.evdarixPointOfSale");
}

JNIEXPORT jstring JNICALL
Java_com_tornetec_android_afpress_cpp_LicenseManager_travelApiKey(JNIEnv *env, jobject self) {
    return property(env, "afpress.travelApiKey");
}

JNIEXPORT jstring JNICALL
Java_com_tornetec_android_afpress_cpp_LicenseManager_travelApiSecret(JNIEnv *env, jobject self) {
    return property(env, "afpress.travelApiSecret");
}
