/*
 * Gathers unrelated helpers behind one class: a gate that starts a debug-settings load for ads, a
 * flag supplier that returns the current config value, a callback that logs failed settings
 * fetches, and a factory for insertion-ordered maps. It also holds static utilities: instant-app
 * detection cached per application context, a main-thread check, and readers that decode unsigned
 * integers and signed fixed-point numbers from a ByteBuffer. A set of static int arrays lists
 * attribute resource ids in fixed orders. The only mutable shared state is the instant-app cache
 * pair, which isInstantApp2 reads and writes under the class lock. The instance methods use no
 * fields, so every instance behaves the same.
 */
package app.support;

import android.content.Context;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;

import app.ads.AdAction;
import app.ads.AdDebugState;
import app.ads.AdFlags;
import app.ads.AdFuture;
import app.ads.AdLogger;
import app.ads.CallbackQueue;
import app.ads.WorkerPool;

import app.config.ConfigProvider;

import app.flags.FlagRegistry;
import app.flags.FlagSupplier;

import app.debug.DebugSettingsLoader;

import app.tasks.AsyncResult;

import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.List;

import app.json.ObjectFactory;

import app.util.SdkVersions;

import app.media.MediaUtils;

/**
 * Has no instance fields, so any instance can serve each of the four interfaces it implements.
 */
public class AppHelper implements AdAction, FlagSupplier, app.tasks.ResultCallback, ObjectFactory {
    /**
     * Built once at class initialisation; like sharedInstance and secondInstance it carries no
     * state, so the three are interchangeable.
     */
    public static final AppHelper firstInstance = new AppHelper();
    public static final AppHelper sharedInstance = new AppHelper();

    /**
     * Starts a debug-settings load only when three things hold: the devSettingsCheck flag is on,
     * the device reports developer settings as enabled, and AdDebugState.enabled is still false.
     * Otherwise it returns without side effects.
     */
    public static void updateDebugLogging(Context context) {
        boolean enabled;
        Object obj = AdDebugState.lock;
        int devSettings = 0;
        // With the flag off, devSettings stays 0 and the check below returns early, so Settings is
        // never queried.
        if (((Boolean) AdFlags.devSettingsCheck.get()).booleanValue()) {
            try {
                // A missing key yields the default 0, which counts as disabled. Any exception is
                // logged and also leaves devSettings at 0, so a failed read never triggers a load.
                devSettings = Settings.Global.getInt(context.getContentResolver(), "development_settings_enabled", 0);
            } catch (Exception e) {
                AdLogger.error("Fail to determine debug setting.", e);
            }
        }
        // Any nonzero value counts as enabled, not just 1.
        if (devSettings == 0) {
            return;
        }
        // Reads the flag under AdDebugState.lock so the value seen is the one last published under
        // that lock. The lock is released before the load starts.
        synchronized (AdDebugState.lock) {
            enabled = AdDebugState.enabled;
        }
        // Already enabled means a load has nothing to change, so no future is created.
        if (enabled) {
            return;
        }
        // The load runs behind the returned future. This method neither waits for it nor reads its
        // result.
        AdFuture future = new DebugSettingsLoader(context).load();
        AdLogger.info("Updating ad debug logging enablement.");
        // Passes the future to MediaUtils.postError together with a label naming the operation,
        // then returns at once.
        MediaUtils.postError(future, "AdDebugLogUpdater.updateEnablement");
    }

    /**
     * Looks up the holder on each call instead of caching the value, so a replaced or updated
     * config is seen by the next call.
     */
    @Override // app.flags.FlagSupplier
    public Object get() {
        List list = FlagRegistry.entries;
        return ConfigProvider.holder.get().value();
    }

    /**
     * Handles both outcomes by returning null. A failure is logged with its exception under the
     * "FirebaseCrashlytics" tag, and a success is silent.
     */
    @Override // app.tasks.ResultCallback
    public Object onResult(AsyncResult result) {
        if (!result.isSuccessful()) {
            // Log.e records the throwable's stack trace with the message, so the cause stays
            // visible in logcat.
            Log.e("FirebaseCrashlytics", "Error fetching settings.", result.getException());
        }
        return null;
    }

    public AppHelper() {
    }

    /**
     * The int argument is ignored, so this builds the same object as the no-argument constructor.
     */
    public AppHelper(int i) {
    }

    @Override
    public void perform() {
    }

    /**
     * Each call returns a new, empty, mutable map that keeps keys in insertion order.
     */
    @Override
    public Object construct() {
        return new LinkedHashMap<>();
    }

    /**
     * Written only inside isInstantApp2 under the class lock, together with instantAppCache. It
     * marks which application context the cached answer belongs to.
     */
    public static Context appContext;
    /**
     * Null means no answer is cached yet. Read it through isInstantApp2, which refills it when
     * needed.
     */
    public static Boolean instantAppCache;

    /**
     * Synchronized on the class so the cache check and refill happen as one step. Concurrent
     * callers therefore never see appContext and instantAppCache out of step.
     */
    public static synchronized boolean isInstantApp2(Context context) {
        Context applicationContext = context.getApplicationContext();
        // Recomputes when nothing is cached or when the caller's application context is a
        // different object from the cached one. The comparison is by identity, not equals.
        if (appContext == null || instantAppCache == null || appContext != applicationContext) {
            // Clears the old answer first, so a stale value is not kept if a step below throws.
            instantAppCache = null;
            if (SdkVersions.isAtLeastO()) {
                // On Android O and later the platform answers directly through
                // PackageManager.isInstantApp().
                instantAppCache = Boolean.valueOf(applicationContext.getPackageManager().isInstantApp());
            } else {
                try {
                    // On earlier versions the answer depends on whether this class name can be
                    // loaded through the caller's class loader. A successful load means true.
                    context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                    instantAppCache = Boolean.TRUE;
                } catch (ClassNotFoundException unused) {
                    // A missing class means false. Other throwables from loadClass are not caught
                    // here and leave the cache null.
                    instantAppCache = Boolean.FALSE;
                }
            }
            // Recorded only after a value is stored, so the next call with the same application
            // context returns the cached answer without checking again.
            appContext = applicationContext;
        }
        return instantAppCache.booleanValue();
    }

    /**
     * Created once at class load and shared by all code that refers to it.
     */
    public static final WorkerPool workerPool = new WorkerPool(2);
    public static final CallbackQueue callbackQueue = new CallbackQueue();

    /**
     * Each array lists attribute resource ids from android.R, the app's R and a library's R. When
     * an array is passed to obtainStyledAttributes, index i of the returned TypedArray holds entry
     * i, so reordering, inserting or removing entries shifts the index of every later attribute.
     */
    public static final int[] actionBarAttrs = {uk.co.chrisjenx.calligraphy.R.attr.background, uk.co.chrisjenx.calligraphy.R.attr.backgroundSplit, uk.co.chrisjenx.calligraphy.R.attr.backgroundStacked, uk.co.chrisjenx.calligraphy.R.attr.contentInsetEnd, uk.co.chrisjenx.calligraphy.R.attr.contentInsetEndWithActions, uk.co.chrisjenx.calligraphy.R.attr.contentInsetLeft, uk.co.chrisjenx.calligraphy.R.attr.contentInsetRight, uk.co.chrisjenx.calligraphy.R.attr.contentInsetStart, uk.co.chrisjenx.calligraphy.R.attr.contentInsetStartWithNavigation, uk.co.chrisjenx.calligraphy.R.attr.customNavigationLayout, uk.co.chrisjenx.calligraphy.R.attr.displayOptions, uk.co.chrisjenx.calligraphy.R.attr.divider, uk.co.chrisjenx.calligraphy.R.attr.elevation, uk.co.chrisjenx.calligraphy.R.attr.height, uk.co.chrisjenx.calligraphy.R.attr.hideOnContentScroll, uk.co.chrisjenx.calligraphy.R.attr.homeAsUpIndicator, uk.co.chrisjenx.calligraphy.R.attr.homeLayout, uk.co.chrisjenx.calligraphy.R.attr.icon, uk.co.chrisjenx.calligraphy.R.attr.indeterminateProgressStyle, uk.co.chrisjenx.calligraphy.R.attr.itemPadding, uk.co.chrisjenx.calligraphy.R.attr.logo, uk.co.chrisjenx.calligraphy.R.attr.navigationMode, uk.co.chrisjenx.calligraphy.R.attr.popupTheme, uk.co.chrisjenx.calligraphy.R.attr.progressBarPadding, uk.co.chrisjenx.calligraphy.R.attr.progressBarStyle, uk.co.chrisjenx.calligraphy.R.attr.subtitle, uk.co.chrisjenx.calligraphy.R.attr.subtitleTextStyle, uk.co.chrisjenx.calligraphy.R.attr.title, uk.co.chrisjenx.calligraphy.R.attr.titleTextStyle};
    /**
     * Single-entry arrays like this and minWidthAttrs put their only attribute at index 0.
     */
    public static final int[] layoutGravityAttrs = {android.R.attr.layout_gravity};
    public static final int[] minWidthAttrs = {android.R.attr.minWidth};
    public static final int[] actionModeAttrs = {uk.co.chrisjenx.calligraphy.R.attr.background, uk.co.chrisjenx.calligraphy.R.attr.backgroundSplit, uk.co.chrisjenx.calligraphy.R.attr.closeItemLayout, uk.co.chrisjenx.calligraphy.R.attr.height, uk.co.chrisjenx.calligraphy.R.attr.subtitleTextStyle, uk.co.chrisjenx.calligraphy.R.attr.titleTextStyle};
    /**
     * Starts with the platform layout attribute, so a TypedArray read with this array has
     * android:layout at index 0 and the custom attributes after it.
     */
    public static final int[] alertDialogAttrs = {android.R.attr.layout, com.ALRIVIK.Fitness_App_Pro.R.attr.buttonIconDimen, uk.co.chrisjenx.calligraphy.R.attr.buttonPanelSideLayout, uk.co.chrisjenx.calligraphy.R.attr.listItemLayout, uk.co.chrisjenx.calligraphy.R.attr.listLayout, uk.co.chrisjenx.calligraphy.R.attr.multiChoiceItemLayout, uk.co.chrisjenx.calligraphy.R.attr.showTitle, uk.co.chrisjenx.calligraphy.R.attr.singleChoiceItemLayout};
    public static final int[] appCompatImageViewAttrs = {android.R.attr.src, uk.co.chrisjenx.calligraphy.R.attr.srcCompat, com.ALRIVIK.Fitness_App_Pro.R.attr.tint, com.ALRIVIK.Fitness_App_Pro.R.attr.tintMode};
    public static final int[] appCompatSeekBarAttrs = {android.R.attr.thumb, uk.co.chrisjenx.calligraphy.R.attr.tickMark, uk.co.chrisjenx.calligraphy.R.attr.tickMarkTint, uk.co.chrisjenx.calligraphy.R.attr.tickMarkTintMode};
    /**
     * Contains only platform attributes, with textAppearance at index 0, followed by the drawable
     * attributes in top, bottom, left, right, start, end order.
     */
    public static final int[] appCompatTextHelperAttrs = {android.R.attr.textAppearance, android.R.attr.drawableTop, android.R.attr.drawableBottom, android.R.attr.drawableLeft, android.R.attr.drawableRight, android.R.attr.drawableStart, android.R.attr.drawableEnd};
    public static final int[] appCompatTextViewAttrs = {android.R.attr.textAppearance, com.ALRIVIK.Fitness_App_Pro.R.attr.autoSizeMaxTextSize, com.ALRIVIK.Fitness_App_Pro.R.attr.autoSizeMinTextSize, com.ALRIVIK.Fitness_App_Pro.R.attr.autoSizePresetSizes, com.ALRIVIK.Fitness_App_Pro.R.attr.autoSizeStepGranularity, com.ALRIVIK.Fitness_App_Pro.R.attr.autoSizeTextType, com.ALRIVIK.Fitness_App_Pro.R.attr.drawableBottomCompat, com.ALRIVIK.Fitness_App_Pro.R.attr.drawableEndCompat, com.ALRIVIK.Fitness_App_Pro.R.attr.drawableLeftCompat, com.ALRIVIK.Fitness_App_Pro.R.attr.drawableRightCompat, com.ALRIVIK.Fitness_App_Pro.R.attr.drawableStartCompat, com.ALRIVIK.Fitness_App_Pro.R.attr.drawableTint, com.ALRIVIK.Fitness_App_Pro.R.attr.drawableTintMode, com.ALRIVIK.Fitness_App_Pro.R.attr.drawableTopCompat, com.ALRIVIK.Fitness_App_Pro.R.attr.firstBaselineToTopHeight, com.ALRIVIK.Fitness_App_Pro.R.attr.fontFamily, com.ALRIVIK.Fitness_App_Pro.R.attr.fontVariationSettings, com.ALRIVIK.Fitness_App_Pro.R.attr.lastBaselineToBottomHeight, com.ALRIVIK.Fitness_App_Pro.R.attr.lineHeight, uk.co.chrisjenx.calligraphy.R.attr.textAllCaps, com.ALRIVIK.Fitness_App_Pro.R.attr.textLocale};
    /**
     * The first two indices are the platform windowIsFloating and windowAnimationStyle, and the
     * custom theme attributes follow. Any edit to the middle of the list moves every later index.
     */
    public static final int[] appCompatThemeAttrs = {android.R.attr.windowIsFloating, android.R.attr.windowAnimationStyle, uk.co.chrisjenx.calligraphy.R.attr.actionBarDivider, uk.co.chrisjenx.calligraphy.R.attr.actionBarItemBackground, uk.co.chrisjenx.calligraphy.R.attr.actionBarPopupTheme, uk.co.chrisjenx.calligraphy.R.attr.actionBarSize, uk.co.chrisjenx.calligraphy.R.attr.actionBarSplitStyle, uk.co.chrisjenx.calligraphy.R.attr.actionBarStyle, uk.co.chrisjenx.calligraphy.R.attr.actionBarTabBarStyle, uk.co.chrisjenx.calligraphy.R.attr.actionBarTabStyle, uk.co.chrisjenx.calligraphy.R.attr.actionBarTabTextStyle, uk.co.chrisjenx.calligraphy.R.attr.actionBarTheme, uk.co.chrisjenx.calligraphy.R.attr.actionBarWidgetTheme, uk.co.chrisjenx.calligraphy.R.attr.actionButtonStyle, uk.co.chrisjenx.calligraphy.R.attr.actionDropDownStyle, uk.co.chrisjenx.calligraphy.R.attr.actionMenuTextAppearance, uk.co.chrisjenx.calligraphy.R.attr.actionMenuTextColor, uk.co.chrisjenx.calligraphy.R.attr.actionModeBackground, uk.co.chrisjenx.calligraphy.R.attr.actionModeCloseButtonStyle, com.ALRIVIK.Fitness_App_Pro.R.attr.actionModeCloseContentDescription, uk.co.chrisjenx.calligraphy.R.attr.actionModeCloseDrawable, uk.co.chrisjenx.calligraphy.R.attr.actionModeCopyDrawable, uk.co.chrisjenx.calligraphy.R.attr.actionModeCutDrawable, uk.co.chrisjenx.calligraphy.R.attr.actionModeFindDrawable, uk.co.chrisjenx.calligraphy.R.attr.actionModePasteDrawable, uk.co.chrisjenx.calligraphy.R.attr.actionModePopupWindowStyle, uk.co.chrisjenx.calligraphy.R.attr.actionModeSelectAllDrawable, uk.co.chrisjenx.calligraphy.R.attr.actionModeShareDrawable, uk.co.chrisjenx.calligraphy.R.attr.actionModeSplitBackground, uk.co.chrisjenx.calligraphy.R.attr.actionModeStyle, com.ALRIVIK.Fitness_App_Pro.R.attr.actionModeTheme, uk.co.chrisjenx.calligraphy.R.attr.actionModeWebSearchDrawable, uk.co.chrisjenx.calligraphy.R.attr.actionOverflowButtonStyle, uk.co.chrisjenx.calligraphy.R.attr.actionOverflowMenuStyle, uk.co.chrisjenx.calligraphy.R.attr.activityChooserViewStyle, uk.co.chrisjenx.calligraphy.R.attr.alertDialogButtonGroupStyle, uk.co.chrisjenx.calligraphy.R.attr.alertDialogCenterButtons, uk.co.chrisjenx.calligraphy.R.attr.alertDialogStyle, uk.co.chrisjenx.calligraphy.R.attr.alertDialogTheme, uk.co.chrisjenx.calligraphy.R.attr.autoCompleteTextViewStyle, uk.co.chrisjenx.calligraphy.R.attr.borderlessButtonStyle, uk.co.chrisjenx.calligraphy.R.attr.buttonBarButtonStyle, uk.co.chrisjenx.calligraphy.R.attr.buttonBarNegativeButtonStyle, uk.co.chrisjenx.calligraphy.R.attr.buttonBarNeutralButtonStyle, uk.co.chrisjenx.calligraphy.R.attr.buttonBarPositiveButtonStyle, uk.co.chrisjenx.calligraphy.R.attr.buttonBarStyle, uk.co.chrisjenx.calligraphy.R.attr.buttonStyle, uk.co.chrisjenx.calligraphy.R.attr.buttonStyleSmall, uk.co.chrisjenx.calligraphy.R.attr.checkboxStyle, uk.co.chrisjenx.calligraphy.R.attr.checkedTextViewStyle, uk.co.chrisjenx.calligraphy.R.attr.colorAccent, uk.co.chrisjenx.calligraphy.R.attr.colorBackgroundFloating, uk.co.chrisjenx.calligraphy.R.attr.colorButtonNormal, uk.co.chrisjenx.calligraphy.R.attr.colorControlActivated, uk.co.chrisjenx.calligraphy.R.attr.colorControlHighlight, uk.co.chrisjenx.calligraphy.R.attr.colorControlNormal, com.ALRIVIK.Fitness_App_Pro.R.attr.colorError, uk.co.chrisjenx.calligraphy.R.attr.colorPrimary, uk.co.chrisjenx.calligraphy.R.attr.colorPrimaryDark, uk.co.chrisjenx.calligraphy.R.attr.colorSwitchThumbNormal, uk.co.chrisjenx.calligraphy.R.attr.controlBackground, com.ALRIVIK.Fitness_App_Pro.R.attr.dialogCornerRadius, uk.co.chrisjenx.calligraphy.R.attr.dialogPreferredPadding, uk.co.chrisjenx.calligraphy.R.attr.dialogTheme, uk.co.chrisjenx.calligraphy.R.attr.dividerHorizontal, uk.co.chrisjenx.calligraphy.R.attr.dividerVertical, uk.co.chrisjenx.calligraphy.R.attr.dropDownListViewStyle, uk.co.chrisjenx.calligraphy.R.attr.dropdownListPreferredItemHeight, uk.co.chrisjenx.calligraphy.R.attr.editTextBackground, uk.co.chrisjenx.calligraphy.R.attr.editTextColor, uk.co.chrisjenx.calligraphy.R.attr.editTextStyle, uk.co.chrisjenx.calligraphy.R.attr.homeAsUpIndicator, uk.co.chrisjenx.calligraphy.R.attr.imageButtonStyle, uk.co.chrisjenx.calligraphy.R.attr.listChoiceBackgroundIndicator, com.ALRIVIK.Fitness_App_Pro.R.attr.listChoiceIndicatorMultipleAnimated, com.ALRIVIK.Fitness_App_Pro.R.attr.listChoiceIndicatorSingleAnimated, uk.co.chrisjenx.calligraphy.R.attr.listDividerAlertDialog, uk.co.chrisjenx.calligraphy.R.attr.listMenuViewStyle, uk.co.chrisjenx.calligraphy.R.attr.listPopupWindowStyle, uk.co.chrisjenx.calligraphy.R.attr.listPreferredItemHeight, uk.co.chrisjenx.calligraphy.R.attr.listPreferredItemHeightLarge, uk.co.chrisjenx.calligraphy.R.attr.listPreferredItemHeightSmall, com.ALRIVIK.Fitness_App_Pro.R.attr.listPreferredItemPaddingEnd, uk.co.chrisjenx.calligraphy.R.attr.listPreferredItemPaddingLeft, uk.co.chrisjenx.calligraphy.R.attr.listPreferredItemPaddingRight, com.ALRIVIK.Fitness_App_Pro.R.attr.listPreferredItemPaddingStart, uk.co.chrisjenx.calligraphy.R.attr.panelBackground, uk.co.chrisjenx.calligraphy.R.attr.panelMenuListTheme, uk.co.chrisjenx.calligraphy.R.attr.panelMenuListWidth, uk.co.chrisjenx.calligraphy.R.attr.popupMenuStyle, uk.co.chrisjenx.calligraphy.R.attr.popupWindowStyle, uk.co.chrisjenx.calligraphy.R.attr.radioButtonStyle, uk.co.chrisjenx.calligraphy.R.attr.ratingBarStyle, uk.co.chrisjenx.calligraphy.R.attr.ratingBarStyleIndicator, uk.co.chrisjenx.calligraphy.R.attr.ratingBarStyleSmall, uk.co.chrisjenx.calligraphy.R.attr.searchViewStyle, uk.co.chrisjenx.calligraphy.R.attr.seekBarStyle, uk.co.chrisjenx.calligraphy.R.attr.selectableItemBackground, uk.co.chrisjenx.calligraphy.R.attr.selectableItemBackgroundBorderless, uk.co.chrisjenx.calligraphy.R.attr.spinnerDropDownItemStyle, uk.co.chrisjenx.calligraphy.R.attr.spinnerStyle, uk.co.chrisjenx.calligraphy.R.attr.switchStyle, uk.co.chrisjenx.calligraphy.R.attr.textAppearanceLargePopupMenu, uk.co.chrisjenx.calligraphy.R.attr.textAppearanceListItem, com.ALRIVIK.Fitness_App_Pro.R.attr.textAppearanceListItemSecondary, uk.co.chrisjenx.calligraphy.R.attr.textAppearanceListItemSmall, uk.co.chrisjenx.calligraphy.R.attr.textAppearancePopupMenuHeader, uk.co.chrisjenx.calligraphy.R.attr.textAppearanceSearchResultSubtitle, uk.co.chrisjenx.calligraphy.R.attr.textAppearanceSearchResultTitle, uk.co.chrisjenx.calligraphy.R.attr.textAppearanceSmallPopupMenu, uk.co.chrisjenx.calligraphy.R.attr.textColorAlertDialogListItem, uk.co.chrisjenx.calligraphy.R.attr.textColorSearchUrl, uk.co.chrisjenx.calligraphy.R.attr.toolbarNavigationButtonStyle, uk.co.chrisjenx.calligraphy.R.attr.toolbarStyle, com.ALRIVIK.Fitness_App_Pro.R.attr.tooltipForegroundColor, com.ALRIVIK.Fitness_App_Pro.R.attr.tooltipFrameBackground, com.ALRIVIK.Fitness_App_Pro.R.attr.viewInflaterClass, uk.co.chrisjenx.calligraphy.R.attr.windowActionBar, uk.co.chrisjenx.calligraphy.R.attr.windowActionBarOverlay, uk.co.chrisjenx.calligraphy.R.attr.windowActionModeOverlay, uk.co.chrisjenx.calligraphy.R.attr.windowFixedHeightMajor, uk.co.chrisjenx.calligraphy.R.attr.windowFixedHeightMinor, uk.co.chrisjenx.calligraphy.R.attr.windowFixedWidthMajor, uk.co.chrisjenx.calligraphy.R.attr.windowFixedWidthMinor, uk.co.chrisjenx.calligraphy.R.attr.windowMinWidthMajor, uk.co.chrisjenx.calligraphy.R.attr.windowMinWidthMinor, uk.co.chrisjenx.calligraphy.R.attr.windowNoTitle};
    public static final int[] buttonBarLayoutAttrs = {uk.co.chrisjenx.calligraphy.R.attr.allowStacking};
    public static final int[] compoundButtonAttrs = {android.R.attr.button, com.ALRIVIK.Fitness_App_Pro.R.attr.buttonCompat, uk.co.chrisjenx.calligraphy.R.attr.buttonTint, uk.co.chrisjenx.calligraphy.R.attr.buttonTintMode};
    public static final int[] linearLayoutCompatAttrs = {android.R.attr.gravity, android.R.attr.orientation, android.R.attr.baselineAligned, android.R.attr.baselineAlignedChildIndex, android.R.attr.weightSum, uk.co.chrisjenx.calligraphy.R.attr.divider, uk.co.chrisjenx.calligraphy.R.attr.dividerPadding, uk.co.chrisjenx.calligraphy.R.attr.measureWithLargestChild, uk.co.chrisjenx.calligraphy.R.attr.showDividers};
    public static final int[] listPopupWindowAttrs = {android.R.attr.dropDownHorizontalOffset, android.R.attr.dropDownVerticalOffset};
    public static final int[] menuGroupAttrs = {android.R.attr.enabled, android.R.attr.id, android.R.attr.visible, android.R.attr.menuCategory, android.R.attr.orderInCategory, android.R.attr.checkableBehavior};
    public static final int[] menuItemAttrs = {android.R.attr.icon, android.R.attr.enabled, android.R.attr.id, android.R.attr.checked, android.R.attr.visible, android.R.attr.menuCategory, android.R.attr.orderInCategory, android.R.attr.title, android.R.attr.titleCondensed, android.R.attr.alphabeticShortcut, android.R.attr.numericShortcut, android.R.attr.checkable, android.R.attr.onClick, uk.co.chrisjenx.calligraphy.R.attr.actionLayout, uk.co.chrisjenx.calligraphy.R.attr.actionProviderClass, uk.co.chrisjenx.calligraphy.R.attr.actionViewClass, com.ALRIVIK.Fitness_App_Pro.R.attr.alphabeticModifiers, com.ALRIVIK.Fitness_App_Pro.R.attr.contentDescription, com.ALRIVIK.Fitness_App_Pro.R.attr.iconTint, com.ALRIVIK.Fitness_App_Pro.R.attr.iconTintMode, com.ALRIVIK.Fitness_App_Pro.R.attr.numericModifiers, uk.co.chrisjenx.calligraphy.R.attr.showAsAction, com.ALRIVIK.Fitness_App_Pro.R.attr.tooltipText};
    public static final int[] menuViewAttrs = {android.R.attr.windowAnimationStyle, android.R.attr.itemTextAppearance, android.R.attr.horizontalDivider, android.R.attr.verticalDivider, android.R.attr.headerBackground, android.R.attr.itemBackground, android.R.attr.itemIconDisabledAlpha, uk.co.chrisjenx.calligraphy.R.attr.preserveIconSpacing, uk.co.chrisjenx.calligraphy.R.attr.subMenuArrow};
    public static final int[] popupWindowAttrs = {android.R.attr.popupBackground, android.R.attr.popupAnimationStyle, uk.co.chrisjenx.calligraphy.R.attr.overlapAnchor};
    public static final int[] alertDialogLayoutAttrs = {uk.co.chrisjenx.calligraphy.R.attr.paddingBottomNoButtons, uk.co.chrisjenx.calligraphy.R.attr.paddingTopNoTitle};
    public static final int[] searchViewAttrs = {android.R.attr.focusable, android.R.attr.maxWidth, android.R.attr.inputType, android.R.attr.imeOptions, uk.co.chrisjenx.calligraphy.R.attr.closeIcon, uk.co.chrisjenx.calligraphy.R.attr.commitIcon, uk.co.chrisjenx.calligraphy.R.attr.defaultQueryHint, uk.co.chrisjenx.calligraphy.R.attr.goIcon, uk.co.chrisjenx.calligraphy.R.attr.iconifiedByDefault, uk.co.chrisjenx.calligraphy.R.attr.layout, uk.co.chrisjenx.calligraphy.R.attr.queryBackground, uk.co.chrisjenx.calligraphy.R.attr.queryHint, uk.co.chrisjenx.calligraphy.R.attr.searchHintIcon, uk.co.chrisjenx.calligraphy.R.attr.searchIcon, uk.co.chrisjenx.calligraphy.R.attr.submitBackground, uk.co.chrisjenx.calligraphy.R.attr.suggestionRowLayout, uk.co.chrisjenx.calligraphy.R.attr.voiceIcon};
    public static final int[] spinnerAttrs = {android.R.attr.entries, android.R.attr.popupBackground, android.R.attr.prompt, android.R.attr.dropDownWidth, uk.co.chrisjenx.calligraphy.R.attr.popupTheme};
    public static final int[] switchCompatAttrs = {android.R.attr.textOn, android.R.attr.textOff, android.R.attr.thumb, uk.co.chrisjenx.calligraphy.R.attr.showText, uk.co.chrisjenx.calligraphy.R.attr.splitTrack, uk.co.chrisjenx.calligraphy.R.attr.switchMinWidth, uk.co.chrisjenx.calligraphy.R.attr.switchPadding, uk.co.chrisjenx.calligraphy.R.attr.switchTextAppearance, uk.co.chrisjenx.calligraphy.R.attr.thumbTextPadding, uk.co.chrisjenx.calligraphy.R.attr.thumbTint, uk.co.chrisjenx.calligraphy.R.attr.thumbTintMode, uk.co.chrisjenx.calligraphy.R.attr.track, uk.co.chrisjenx.calligraphy.R.attr.trackTint, uk.co.chrisjenx.calligraphy.R.attr.trackTintMode};
    /**
     * The platform fontFamily at index 10 and the custom fontFamily at index 12 are different ids,
     * so code reading by index can tell them apart.
     */
    public static final int[] textAppearanceAttrs = {android.R.attr.textSize, android.R.attr.typeface, android.R.attr.textStyle, android.R.attr.textColor, android.R.attr.textColorHint, android.R.attr.textColorLink, android.R.attr.shadowColor, android.R.attr.shadowDx, android.R.attr.shadowDy, android.R.attr.shadowRadius, android.R.attr.fontFamily, android.R.attr.textFontWeight, com.ALRIVIK.Fitness_App_Pro.R.attr.fontFamily, com.ALRIVIK.Fitness_App_Pro.R.attr.fontVariationSettings, uk.co.chrisjenx.calligraphy.R.attr.textAllCaps, com.ALRIVIK.Fitness_App_Pro.R.attr.textLocale};
    public static final int[] toolbarAttrs = {android.R.attr.gravity, android.R.attr.minHeight, uk.co.chrisjenx.calligraphy.R.attr.buttonGravity, uk.co.chrisjenx.calligraphy.R.attr.collapseContentDescription, uk.co.chrisjenx.calligraphy.R.attr.collapseIcon, uk.co.chrisjenx.calligraphy.R.attr.contentInsetEnd, uk.co.chrisjenx.calligraphy.R.attr.contentInsetEndWithActions, uk.co.chrisjenx.calligraphy.R.attr.contentInsetLeft, uk.co.chrisjenx.calligraphy.R.attr.contentInsetRight, uk.co.chrisjenx.calligraphy.R.attr.contentInsetStart, uk.co.chrisjenx.calligraphy.R.attr.contentInsetStartWithNavigation, uk.co.chrisjenx.calligraphy.R.attr.logo, uk.co.chrisjenx.calligraphy.R.attr.logoDescription, uk.co.chrisjenx.calligraphy.R.attr.maxButtonHeight, com.ALRIVIK.Fitness_App_Pro.R.attr.menu, uk.co.chrisjenx.calligraphy.R.attr.navigationContentDescription, uk.co.chrisjenx.calligraphy.R.attr.navigationIcon, uk.co.chrisjenx.calligraphy.R.attr.popupTheme, uk.co.chrisjenx.calligraphy.R.attr.subtitle, uk.co.chrisjenx.calligraphy.R.attr.subtitleTextAppearance, uk.co.chrisjenx.calligraphy.R.attr.subtitleTextColor, uk.co.chrisjenx.calligraphy.R.attr.title, uk.co.chrisjenx.calligraphy.R.attr.titleMargin, uk.co.chrisjenx.calligraphy.R.attr.titleMarginBottom, uk.co.chrisjenx.calligraphy.R.attr.titleMarginEnd, uk.co.chrisjenx.calligraphy.R.attr.titleMarginStart, uk.co.chrisjenx.calligraphy.R.attr.titleMarginTop, uk.co.chrisjenx.calligraphy.R.attr.titleMargins, uk.co.chrisjenx.calligraphy.R.attr.titleTextAppearance, uk.co.chrisjenx.calligraphy.R.attr.titleTextColor};
    public static final int[] viewStubCompatAttrs = {android.R.attr.theme, android.R.attr.focusable, uk.co.chrisjenx.calligraphy.R.attr.paddingEnd, uk.co.chrisjenx.calligraphy.R.attr.paddingStart, uk.co.chrisjenx.calligraphy.R.attr.theme};
    public static final int[] viewBackgroundAttrs = {android.R.attr.background, uk.co.chrisjenx.calligraphy.R.attr.backgroundTint, uk.co.chrisjenx.calligraphy.R.attr.backgroundTintMode};
    public static final int[] viewStubAttrs = {android.R.attr.id, android.R.attr.layout, android.R.attr.inflatedId};

    /**
     * Reads four bytes in the buffer's current byte order and advances the position by 4. It
     * throws BufferUnderflowException if fewer than 4 remain.
     */
    public static long readUInt32(ByteBuffer buffer) {
        long value = buffer.getInt();
        // Turns the signed int into its unsigned value. For example, bytes FF FF FF FF read as -1,
        // and -1 + 4294967296 gives 4294967295. Non-negative ints pass through unchanged.
        return value < 0 ? value + 4294967296L : value;
    }

    public static final boolean isMainThread() {
        // Looper.myLooper() is null on threads without a looper, so those threads also get false.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * Reads a high 32-bit word, then a low one, each through readUInt32 and so in the buffer's
     * byte order. For example, high 1 and low 2 give 4294967296 + 2 = 4294967298.
     */
    public static long readUInt64(ByteBuffer buffer) {
        long uInt32 = readUInt32(buffer) << 32;
        // When the high word is 2147483648 or more, the shift sets the sign bit and the value no
        // longer fits a non-negative long, so this branch throws. By then four bytes have already
        // been consumed.
        if (uInt32 >= 0) {
            return readUInt32(buffer) + uInt32;
        }
        throw new RuntimeException("I don't know how to deal with UInt64! long is not sufficient and I don't want to use BigInt");
    }

    // Reads a signed 16.16 fixed-point value.
    public static double readFixed1616(ByteBuffer buffer) {
        // Copies exactly four bytes and advances the position by 4. It throws
        // BufferUnderflowException if fewer remain, leaving the buffer unread.
        byte[] bytes = new byte[4];
        buffer.get(bytes);
        // The top byte is shifted with its sign and masked in int arithmetic. A first byte of 0x80
        // or higher therefore gives a negative int, which makes the whole value signed.
        double d = (bytes[0] << 24) & 0xFF000000;
        double second = (bytes[1] << 16) & 16711680;
        Double.isNaN(second);
        Double.isNaN(d);
        // The bytes are assembled most significant first, whatever byte order is set on the
        // buffer.
        double upper = d + second;
        // Masking with 65280 and 255 turns the two low bytes into unsigned contributions in the
        // range 0 to 65535.
        double lower = ((bytes[2] << 8) & 65280) + (bytes[3] & 255);
        Double.isNaN(lower);
        Double.isNaN(upper);
        // Divides the 32-bit value by 2^16. For example, 00 01 80 00 is 98304, and 98304 / 65536 =
        // 1.5. FF FF 00 00 gives -16777216 + 16711680 = -65536, which is -1.0.
        return (upper + lower) / 65536.0d;
    }

    // Reads a signed 2.30 fixed-point value.
    public static double readFixed2230(ByteBuffer buffer) {
        // Same byte assembly as readFixed1616: four bytes, most significant first, with the first
        // byte's sign kept.
        byte[] bytes = new byte[4];
        buffer.get(bytes);
        double d = (bytes[0] << 24) & 0xFF000000;
        double second = (bytes[1] << 16) & 16711680;
        Double.isNaN(second);
        Double.isNaN(d);
        double upper = d + second;
        double lower = ((bytes[2] << 8) & 65280) + (bytes[3] & 255);
        Double.isNaN(lower);
        Double.isNaN(upper);
        // Divides by 2^30, so results lie in [-2, 2). For example, 40 00 00 00 is 1073741824 and
        // gives 1.0, while C0 00 00 00 is -1073741824 and gives -1.0.
        return (upper + lower) / 1.073741824E9d;
    }

    /**
     * A third stateless instance, built at class initialisation after the static arrays above.
     */
    public static final AppHelper secondInstance = new AppHelper();
}
