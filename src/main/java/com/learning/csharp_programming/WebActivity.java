/*
 * Shows one page chosen by the "type" and "uri" intent extras, either a bundled HTML asset or an
 * online page, inside a CustomWebView alongside banner and full-screen ads. onCreate reads the
 * extras, sets the gesture listener, runs the ads setup once under a shared lock, loads one ad
 * request into both ads, then picks the title and URL by type. Vertical flings hide or show the
 * action bar, back shows the full-screen ad before leaving, and the menu offers sharing a store
 * link and forcing dark rendering.
 */
package com.learning.csharp_programming;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;

import androidx.appcompat.app.AppCompatActivity;
import androidx.webkit.internal.WebViewGlueCommunicator;

import com.google.android.gms.ads.AdView;
import com.learning.csharp_programming.Utilities.CustomWebView;

import java.util.Arrays;
import java.util.List;

import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

import unnamed.AdLoadRequest;
import unnamed.AdapterFactory;
import unnamed.AdsBootstrap;
import unnamed.AdsFlags;
import unnamed.AdsLog;
import unnamed.AdsRegistry;
import unnamed.AdsSettingManager;
import unnamed.AdsSettingService;
import unnamed.CodingLabWebClient;
import unnamed.FallbackInitStatus;
import unnamed.Flag;
import unnamed.FullScreenAd;
import unnamed.InitCompleteNotifier;
import unnamed.MainThread;
import unnamed.ServiceTask;
import unnamed.WebAdsInitListener;
import unnamed.WebFeatures;
import unnamed.WrappedObject;

public class WebActivity extends AppCompatActivity {

	@SuppressLint("UseSwitchCompatOrMaterialCode")
	public CustomWebView webView;
	public AdView adView;
	public FullScreenAd interstitialAd;
	public int uriIndex;
	public int pageType;

	/**
	 * Only single-finger flings count: a fling up by more than 20 pixels hides the action bar and
	 * one down shows it, so moving from y 500 to 450 is 50 up and hides it. Every path returns
	 * false, so the fling is never consumed.
	 */
	public class SwipeNavigationListener extends GestureDetector.SimpleOnGestureListener {
		@Override
		public boolean onFling(MotionEvent downEvent, MotionEvent moveEvent, float velocityX, float velocityY) {
			if ((downEvent != null && moveEvent != null) && downEvent.getPointerCount() <= 1 && moveEvent.getPointerCount() <= 1) {
				try {
					if (downEvent.getY() - moveEvent.getY() > 20) {
						getSupportActionBar().hide();
						webView.invalidate();
						return false;
					} else if (moveEvent.getY() - downEvent.getY() > 20) {
						getSupportActionBar().show();
						webView.invalidate();
						return false;
					}
				} catch (Exception e) {
					webView.invalidate();
				}
			}
			return false;
		}
	}

	@Override
	public void onBackPressed() {

		// The full-screen ad is shown first, then the default back handling runs.
		interstitialAd.show();
        getOnBackPressedDispatcher().onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_web);

		// uri defaults to 0 and type to 1 when the extra is absent.
		uriIndex = getIntent().getIntExtra("uri", 0);
		pageType = getIntent().getIntExtra("type", 1);

		webView = findViewById(R.id.webTutorial);

		webView.getSettings().setJavaScriptEnabled(true);

		webView.setGestureDetector(new GestureDetector(new SwipeNavigationListener()));
		WebAdsInitListener adListener = new WebAdsInitListener(this);
		// one-time initialization of the ads SDK
		AdsSettingManager manager = AdsSettingManager.getInstance();
		// The lock and the initialized flag on the shared manager let only the first creation run
		// this setup; later ones go straight to loading ads.
		synchronized (manager.lock) {
			if (!manager.initialized) {
				try {
					if (AdsBootstrap.instance == null) {
						AdsBootstrap.instance = new AdsBootstrap();
					}
					AdsBootstrap.instance.start(this, null);
					manager.ensureService(this);
					// The flag is set before the remaining calls, so a RemoteException thrown
					// after this point still marks setup as done and it is not retried.
					manager.initialized = true;
					manager.service.setInitListener(manager.new InitListener(adListener, null));
					manager.service.setAdapterFactory(new AdapterFactory());
					manager.service.initialize();
					AdsSettingService service = manager.service;
					ServiceTask task = new ServiceTask(manager, this);
					service.runTask(null, new WrappedObject<>(task));
					AdsFlags.init(this);
					Flag<Boolean> initFlag = AdsFlags.initializationFlag;
					// When the flag reads false and the version string does not end in "0", a
					// fallback status is stored and completion is posted to the main thread, so
					// adListener is still notified.
					if (!AdsRegistry.instance.flagReader.read(initFlag).booleanValue() && !manager.getVersion().endsWith("0")) {
						AdsLog.warn("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
						manager.initializationStatus = new FallbackInitStatus(manager);
						MainThread.handler.post(new InitCompleteNotifier(manager, adListener));
					}
				} catch (RemoteException e) {
					AdsLog.error("MobileAdsSettingManager initialization failed", e);
				}
			}
		}
		adView = findViewById(R.id.adView);
		AdLoadRequest.Builder requestBuilder = new AdLoadRequest.Builder();
		// The same request loads both the banner and the full-screen ad.
		AdLoadRequest adRequest = new AdLoadRequest(requestBuilder, null);
		adView.loadAd(adRequest);
		interstitialAd = new FullScreenAd(this);
		interstitialAd.setUnitId(getString(R.string.int_id));
		interstitialAd.load(adRequest);

		WebSettings settings = webView.getSettings();

		settings.setBuiltInZoomControls(true);
		settings.setSupportZoom(true);
		settings.setDisplayZoomControls(true);
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

		// Types 1 to 4 and 6 treat uriIndex as 1-based, taking title uriIndex - 1 and asset file
		// uriIndex.htm; type 2 with uri 3 shows the third control statement title and loads
		// ControlStatement/3.htm, so uriIndex must lie between 1 and the array length.
		switch (pageType) {

			case 1:
				List<String> basic_title = Arrays.asList(getResources().getStringArray(R.array.basic_tutorial));
				getSupportActionBar().setTitle(basic_title.get(uriIndex - 1));
				webView.loadUrl("file:///android_asset/Basic/"+uriIndex+".htm");

				break;
			case 2:
				List<String> control_title = Arrays.asList(getResources().getStringArray(R.array.control_Statement));
				getSupportActionBar().setTitle(control_title.get(uriIndex - 1));
				webView.loadUrl("file:///android_asset/ControlStatement/"+uriIndex+".htm");

				break;
			case 3:
				List<String> function_array_Title = Arrays.asList(getResources().getStringArray(R.array.function_and_array));

				getSupportActionBar().setTitle(function_array_Title.get(uriIndex - 1));
				webView.loadUrl("file:///android_asset/Function/"+uriIndex+".htm");
				break;

			case 4:
				List<String> advance_title = Arrays.asList(getResources().getStringArray(R.array.advance_tutorial));
				getSupportActionBar().setTitle(advance_title.get(uriIndex - 1));
				webView.loadUrl("file:///android_asset/Advance/"+uriIndex+".htm");
				break;

			case 5:
				getSupportActionBar().setTitle("InterView Q & A");
				webView.loadUrl("file:///android_asset/cs_interview.htm");


				break;

			case 6:
				List<String> examples = Arrays.asList((getResources().getStringArray(R.array.examples)));
				getSupportActionBar().setTitle(examples.get(uriIndex - 1));
				webView.loadUrl("file:///android_asset/Examples/"+uriIndex+".htm");
				break;

			case 7:
				getSupportActionBar().setTitle("Coding Lab");
				// The coding lab page gets its own client before loading, so its navigation goes
				// through CodingLabWebClient.
				webView.setWebViewClient(new CodingLabWebClient(this));
				webView.loadUrl("https://rextester.com/l/c#_online_compiler");
				break;

			// Any type outside 1 to 7 shows the bundled error page.
			default:
				getSupportActionBar().setTitle("Error");
				webView.loadUrl("file:///android_asset/error_page.htm");
				break;
		}

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(true);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		int id = item.getItemId();
		if (id == android.R.id.home) {
			this.finish();
		}
		if (id == R.id.menu_share) {
			Intent share = new Intent();
			share.setAction(Intent.ACTION_SEND);
			// The shared text is the app name, a store link built from this package name, and two
			// newlines.
			share.putExtra(Intent.EXTRA_TEXT,
					new StringBuilder()
							.append(getString(R.string.app_name))
							.append(": https://play.google.com/store/apps/details?id=")
							.append(getPackageName()).append("\n\n").toString());
			share.setType("text/plain");
			startActivity(share);
		}
		if (id == R.id.menu_Dark) {
			// force dark is available either from the framework or from the WebView APK
			int feature = WebFeatures.featureIndex("FORCE_DARK");
			int minSdk = WebFeatures.minSdkFor(feature);
			// A minSdk of -1 means the framework has no such feature; otherwise the running SDK
			// must reach that level.
			boolean frameworkSupport = minSdk != -1 && Build.VERSION.SDK_INT >= minSdk;
			if (frameworkSupport || WebFeatures.isSupportedByWebView(feature)) {
				WebSettings settings = webView.getSettings();
				// The framework setting is used when available; otherwise the setting goes through
				// the WebView support library's boundary interface.
				if (frameworkSupport) {
					settings.setForceDark(WebSettings.FORCE_DARK_ON);
				} else {
					if (!WebFeatures.isSupportedByWebView(feature)) {
						throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
					}
					BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebSettingsBoundaryInterface.class,
							WebViewGlueCommunicator.getFactory().getWebkitToCompatConverter().convertSettings(settings)).setForceDark(WebSettings.FORCE_DARK_ON);
				}
			}
		}
		return super.onOptionsItemSelected(item);
	}
}
