/*
 * Shows a shimmer placeholder while a native ad is requested for this fragment. The view is
 * inflated, the shimmer starts, and a builder is created for the hosting activity and a fixed ad
 * unit. A loaded-ad listener, an options object with one flag set, and an event listener are
 * attached in turn, then a loader is built and a request is sent through it. Each step that can
 * raise RemoteException is caught and logged on its own, so one failure does not skip the later
 * steps. If building the loader fails, it is built around a substitute object instead, so the
 * request call still has a target.
 */
package app.ui.fragments;

import android.content.Context;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import app.ads.bm;
import app.ads.dl;
import app.ads.ds;
import app.ads.fz;
import app.ads.lo;
import app.ads.mo;
import app.ads.pm;
import app.ads.sm;
import app.ads.vk;
import app.ads.w10;
import app.ads.wl;
import app.ads.yo;
import app.ads.z20;
import app.ads.zl;
import app.ads.zo;

import com.ALRIVIK.Fitness_App_Pro.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.ads.AdsManager;
import app.ads.NativeAdListener;
import app.ads.NativeAdLoadedListener;
import base.BaseFragment;

public class NativeAdsFragment extends BaseFragment {
   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container) {
      rootView = inflater.inflate(R.layout.fragment_ads, container, false);

      AdsManager ads = AdsManager.getInstance();
      FragmentActivity activity = getActivity();

      View view = rootView;
      ShimmerFrameLayout shimmerLayout = view.findViewById(R.id.shimmer_container);
      shimmerLayout.setVisibility(View.VISIBLE);
      shimmerLayout.startShimmer();
      // Fails fast with a clear message when the fragment has no activity, before the activity is
      // handed to the builder.
      if (activity == null) {
         throw new NullPointerException("context cannot be null");
      }
      zl clientFactory = bm.f.b;
      fz adapterCreator = new fz();
      sm builder = (sm) new wl(clientFactory, activity, "ca-app-pub-0000000000000000/0000000000", adapterCreator).d(activity, false);

      // Receives the shimmer, the root view and the activity, so it holds everything it needs when
      // a result arrives.
      NativeAdLoadedListener loadedListener = new NativeAdLoadedListener(ads, shimmerLayout, view, activity);
      try {
         builder.b4(new w10(loadedListener));
      } catch (RemoteException e) {
         z20.p("Failed to add google native ad listener", e);
      }

      e6.d_2.a_2 config = new e6.d_2.a_2();
      b6.r_2.a_2 optionsConfig = new b6.r_2.a_2();
      // Only this one field of the inner options config is set; every other field keeps the
      // default of these option classes.
      optionsConfig.a = true;
      config.e = new b6.r_2(optionsConfig);
      e6.d_2 nativeOptions = new e6.d_2(config);
      try {
         builder.I3(new ds(nativeOptions));
      } catch (RemoteException e) {
         z20.p("Failed to specify native ad options", e);
      }

      NativeAdListener adListener = new NativeAdListener(shimmerLayout);
      try {
         builder.q2(new vk(adListener));
      } catch (RemoteException e) {
         z20.p("Failed to set AdListener.", e);
      }

      // Declared outside the try so that both the normal path and the fallback path assign it
      // before the request below uses it.
      b6.e_2 adLoader;
      try {
         adLoader = new b6.e_2(activity, builder.e());
      } catch (RemoteException e) {
         z20.m("Failed to build AdLoader.", e);
         zo fallbackLoader = new zo();
         adLoader = new b6.e_2(activity, new yo(fallbackLoader));
      }

      // The request builder is given one fixed string before the request config is made from it.
      lo request = new lo();
      request.a("B3EEABB8EE11C2BE770B684D95219ECB");
      mo adRequestConfig = new mo(request);
      try {
         // The load call goes through the loader's own stored fields, using the activity context
         // kept inside it.
         pm loader = adLoader.c;
         Context context = adLoader.b;
         loader.e0(dl.c(context, adRequestConfig));
      } catch (RemoteException e) {
         z20.m("Failed to load ad.", e);
      }
      // Returned right away; any result comes later through the listeners attached above.
      return rootView;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
   }
}
