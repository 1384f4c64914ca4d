package app.base;

import android.app.Application;

/**
 * The Application base of BaseApplication (and of the app-open ad manager's context).
 */
public class AppContext extends Application {
}
