package com.sytevo.yaoyao.app;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Stack of the open activities. BaseActivity adds each activity in onCreate and removes it in
 * onDestroy; the last one added is the current activity.
 */
public class AppManager {

    private static final Stack<Activity> activityStack = new Stack<>();
    private static AppManager instance;

    private AppManager() {
    }

    public static AppManager getInstance() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public static Stack<Activity> getActivityStack() {
        return activityStack;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * Takes the activity off the stack without finishing it.
     */
    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * @return the activity added last, or null when none is open
     */
    public Activity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    public void finishActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
            if (!activity.isFinishing()) activity.finish();
        }
    }

    /**
     * Finishes every activity except the given one.
     */
    public void finishOtherActivity(Activity keep) {
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity != keep) finishActivity(activity);
        }
    }

    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activityStack)) {
            finishActivity(activity);
        }
        activityStack.clear();
    }
}
