#include <jni.h>
#include <time.h>

/* Timer.getTicks(): milliseconds of the monotonic clock, the one behind SystemClock.uptimeMillis(). */
JNIEXPORT jlong JNICALL Java_com_github_solraren_timertest_Timer_getTicks(JNIEnv *env, jclass clazz) {
    struct timespec now;
    clock_gettime(CLOCK_MONOTONIC, &now);
    return (jlong) now.tv_sec * 1000 + now.tv_nsec / 1000000;
}
