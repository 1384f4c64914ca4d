/*
 * Base for screens. Before the base context is attached, it applies the saved language to the
 * resources and wraps the context for ViewPump. It also sets the status-bar colour, swaps
 * fragments into containers, and holds subscriptions that are cleared in onDestroy.
 */
package base;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.util.Locale;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import prefs.AppPrefs;

/**
 * The screens' base: the saved language and the app font (ViewPump) on every screen, the
 * status-bar colour, fragments in containers, and subscriptions that end with the screen.
 */
public class BaseActivity extends AppCompatActivity {
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void attachBaseContext(Context newBase) {
        Resources resources = newBase.getResources();
        Configuration configuration = resources.getConfiguration();
        // The language comes from AppPrefs and is applied before the context is wrapped, so the
        // screen's resources use it from the start.
        configuration.setLocale(new Locale(AppPrefs.getInstance().getLanguage()));
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    public void setThemeColor(int color) {
        // The status-bar colour only takes effect once the window draws the system bar
        // backgrounds.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(color);
    }

    public void attachFragment(int containerId, Fragment fragment) {
        // replace removes any fragment already in the container. commit is asynchronous.
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commit();
    }

    public void addSubscription(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    protected void onDestroy() {
        // clear disposes every added subscription, and the container stays usable afterwards.
        disposables.clear();
        super.onDestroy();
    }
}
