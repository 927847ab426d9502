/*
 * Drives the signature setup screen: the user enters a two-to-four-character Chinese name, picks
 * one of nine background styles and a color, and these choices are kept in the "user_info_xz"
 * preferences before moving on to ShowSignActivity. onCreate restores the saved name, style and
 * color and wires all listeners. When a network is present, it also starts a one-off background
 * thread whose update text comes back to the main thread through loopHandler. A static rotation
 * counter decides which creations also load a full-screen ad, while a banner ad is requested on
 * every creation; both requests are gated by SplashFlags.splashForced, and the ads are released in
 * onDestroy.
 */
package com.alvotia.qianmingnet;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.io.File;
import java.util.List;

public class MainActivity extends Activity implements View.OnClickListener {

	/**
	 * Last saved name, loaded in onCreate to fill the name field and replaced only when a valid
	 * name is submitted.
	 */
	private String userName = "";
	/**
	 * Style number as text, read from preferences in onCreate and used to pick the restored tile.
	 */
	private String styleType = "";
	/**
	 * Drawable resource id of the restored style, kept as decimal text and parsed back to an int
	 * before it is shown in the preview.
	 */
	private String selectedDrawableId;
	private SharedPreferences prefs;
	/**
	 * Tile that matches the restored style; it is passed to selectStyleOption once, in onCreate.
	 */
	private ImageView selectedOption;
	private ImageView styleOption1, styleOption2, styleOption3, styleOption4,
			styleOption5, styleOption6, styleOption7, styleOption8,
			styleOption9;
	private ImageView previewImage;

	// 版本更新检查
	private UpdateChecker checker;
	private Thread versionUpdateThread;

	/**
	 * Created along with the activity on the main thread, so it is bound to the main looper. The
	 * update thread sends it message 0 carrying the fetched text, and checkUpdate then runs on the
	 * main thread, where dialogs can be shown. Returning false leaves the message to any default
	 * handling.
	 */
	private Handler loopHandler = new Handler(new Handler.Callback() {
		@Override
		public boolean handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				checker.checkUpdate((String) msg.obj);
				break;
			}
			return false;
		}
	});

	/**
	 * Reports whether there is an active network that is available. With prompt set and no
	 * network, it also shows a dialog offering Wi-Fi settings; the result is returned right away
	 * and does not wait for the dialog.
	 */
	private boolean isNetworkAvailable(boolean prompt) {
		ConnectivityManager connManager = (ConnectivityManager) this
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Each part is checked in turn, so a missing service or a missing active network yields
		// false instead of a null dereference.
		boolean available = connManager != null
				&& connManager.getActiveNetworkInfo() != null
				&& connManager.getActiveNetworkInfo().isAvailable();
		if (!available && prompt) {
			new AlertDialog.Builder(this)
					.setTitle("无网络连接")
					.setMessage("是否设置网络？")
					.setPositiveButton("设置网络",
							(dialog, whichButton) -> {
								startActivity(new Intent(
										Settings.ACTION_WIFI_SETTINGS));
							})
					.setNeutralButton("取消",
							(dialog, whichButton) -> {
								dialog.cancel();
							}).show();
		}
		return available;
	}

	@Override
	public void onClick(View v) {
		// Each tile highlights and saves itself through selectStyleOption before the preview
		// switches to its background.
		if (v.getId() == R.id.ImageView01) {
			selectStyleOption(styleOption1);
			previewImage.setImageResource(R.drawable.background_xingxing);
		} else if (v.getId() == R.id.ImageView02) {
			selectStyleOption(styleOption2);
			previewImage.setImageResource(R.drawable.background_duotiao);
		} else if (v.getId() == R.id.ImageView03) {
			selectStyleOption(styleOption3);
			previewImage.setImageResource(R.drawable.background_gufeng);
		} else if (v.getId() == R.id.ImageView04) {
			selectStyleOption(styleOption4);
			previewImage.setImageResource(R.drawable.background_honghei);
		} else if (v.getId() == R.id.ImageView05) {
			selectStyleOption(styleOption5);
			previewImage.setImageResource(R.drawable.background_caoxing);
		} else if (v.getId() == R.id.ImageView06) {
			selectStyleOption(styleOption6);
			previewImage.setImageResource(R.drawable.background_redpink);
		} else if (v.getId() == R.id.ImageView07) {
			selectStyleOption(styleOption7);
			previewImage.setImageResource(R.drawable.background_blue);
		} else if (v.getId() == R.id.ImageView08) {
			selectStyleOption(styleOption8);
			previewImage.setImageResource(R.drawable.background_jisice);
		} else if (v.getId() == R.id.ImageView09) {
			selectStyleOption(styleOption9);
			previewImage.setImageResource(R.drawable.background_duotiao_pink);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_settings);

		// This is the same preferences file MyApplication reads for the agreement flag, and every
		// key this screen stores lives here.
		prefs = getSharedPreferences("user_info_xz", Activity.MODE_PRIVATE);

		// The first launch time in milliseconds is written once and then kept; every later launch
		// sends it along with the current time in the update query.
		String firsttime = prefs.getString("firsttime", "");
		if (firsttime.equals("")) {
			firsttime = String.valueOf(System.currentTimeMillis());
			prefs.edit().putString("firsttime", firsttime).apply();
		}
		String thistime = String.valueOf(System.currentTimeMillis());

		// Passing true shows the network dialog when offline, and in that case the update check is
		// skipped entirely.
		if (isNetworkAvailable(true)) {
			// 检查新版本 需要网络
			checker = new UpdateChecker(MainActivity.this);
			// The installed version code is appended to the query string after both timestamps.
			int version = checker.getVersionCode(this);
			checker.versionUrl = "http://m.signapp.example/yishuqianmingNet-use360/update.php?firsttime=" + firsttime
			+ "&thistime=" + thistime
			+ "&appversion=" + String.valueOf(version);

			Runnable runnable = new Runnable() {
				@Override
				public void run() {
					// Runs off the main thread. Only a non-empty reply is handed on, so an empty
					// fetch result produces no update prompt.
					String runResult = checker.fetchUpdateInfo();

					if (runResult.length() != 0) {
						Message msg = loopHandler.obtainMessage(0, runResult);
						msg.sendToTarget();
					}
				}
			};
			// Keeps a second update thread from starting for the same activity instance.
			if (versionUpdateThread == null) {
				versionUpdateThread = new Thread(runnable);
				versionUpdateThread.start();
			}
		}

		TextView username = findViewById(R.id.TextView01);
		ImageButton button = findViewById(R.id.ImageButton01Next);
		// 清除文本所用的叉子图标
		final Drawable clearIcon = getResources().getDrawable(
				R.drawable.ic_clear_text_normal);

		styleOption1 = findViewById(R.id.ImageView01);
		styleOption2 = findViewById(R.id.ImageView02);
		styleOption3 = findViewById(R.id.ImageView03);
		styleOption4 = findViewById(R.id.ImageView04);
		styleOption5 = findViewById(R.id.ImageView05);
		styleOption6 = findViewById(R.id.ImageView06);
		styleOption7 = findViewById(R.id.ImageView07);
		styleOption8 = findViewById(R.id.ImageView08);
		styleOption9 = findViewById(R.id.ImageView09);

		previewImage = findViewById(R.id.ImageView_preview);

		// 读取用户信息
		userName = prefs.getString("username", "");
		// Restores the last saved name into the field.
		username.setText(userName);

		// typenew holds "1" to "9" as written by selectStyleOption, and defaults to "1".
		// Integer.parseInt throws on non-numeric text.
		styleType = prefs.getString("typenew", "1");

		// This must run after the nine tiles are looked up, because selectStyleOption touches all
		// of them. The drawable id is kept as decimal text and parsed back below.
		switch (Integer.parseInt(styleType)) {
		// Each case pairs a tile with its background, the same pairs that onClick uses; for
		// example "3" selects styleOption3 and background_gufeng.
		case 1:
			selectedOption = styleOption1;
			selectedDrawableId = "" + R.drawable.background_xingxing;
			break;
		case 2:
			selectedOption = styleOption2;
			selectedDrawableId = "" + R.drawable.background_duotiao;
			break;
		case 3:
			selectedOption = styleOption3;
			selectedDrawableId = "" + R.drawable.background_gufeng;
			break;
		case 4:
			selectedOption = styleOption4;
			selectedDrawableId = "" + R.drawable.background_honghei;
			break;
		case 5:
			selectedOption = styleOption5;
			selectedDrawableId = "" + R.drawable.background_caoxing;
			break;
		case 6:
			selectedOption = styleOption6;
			selectedDrawableId = "" + R.drawable.background_redpink;
			break;
		case 7:
			selectedOption = styleOption7;
			selectedDrawableId = "" + R.drawable.background_blue;
			break;
		case 8:
			selectedOption = styleOption8;
			selectedDrawableId = "" + R.drawable.background_jisice;
			break;
		case 9:
			selectedOption = styleOption9;
			selectedDrawableId = "" + R.drawable.background_duotiao_pink;
			break;
		}

		// Redraws the highlight and the preview from the restored choice; selectStyleOption also
		// writes the same style number back to preferences.
		if (!styleType.equals("") && !selectedDrawableId.equals("")) {
			selectStyleOption(selectedOption);
			previewImage.setImageResource(Integer
					.parseInt(selectedDrawableId));
		}

		// All nine tiles share this activity's onClick.
		styleOption1.setOnClickListener(this);
		styleOption2.setOnClickListener(this);
		styleOption3.setOnClickListener(this);
		styleOption4.setOnClickListener(this);
		styleOption5.setOnClickListener(this);
		styleOption6.setOnClickListener(this);
		styleOption7.setOnClickListener(this);
		styleOption8.setOnClickListener(this);
		styleOption9.setOnClickListener(this);

		// The spinner lists colorNames. The saved position is restored before the listener is
		// attached, and it defaults to 0, the first placeholder entry.
		colorSpinner = this.findViewById(R.id.Spinner01Color);
		spinnerAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, colorNames);
		spinnerAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		colorSpinner.setAdapter(spinnerAdapter);
		colorId = prefs.getInt("colorId", 0);
		colorSpinner.setSelection(colorId, true);
		colorSpinner.setOnItemSelectedListener(new ColorSpinnerListener());
		colorSpinner.setVisibility(View.VISIBLE);

		button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The checks run in order: empty, then a length of 2 to 4, then a regex that
				// requires every character to lie in U+4E00 to U+9FA5. For example "张三" passes all
				// three checks, while "Ab" passes the length check but fails the regex.
				String name = username.getText().toString();
				if ("".equals(name)) {
					Toast.makeText(MainActivity.this, "请输入姓名",
							Toast.LENGTH_SHORT).show();
				} else if (name.length() < 2 || name.length() > 4) {
					Toast.makeText(MainActivity.this, "名字长度为2-4个汉字",
							Toast.LENGTH_SHORT).show();

				} else {
					if (name.matches("^[\u4e00-\u9fa5]+$")) {
						// Only a name that passes every check is saved. The screen is then
						// finished after ShowSignActivity starts, so this instance leaves the back
						// stack.
						prefs.edit()
								.putString("username",
										username.getText().toString()).apply();

						Intent intent = new Intent();
						intent.setClass(MainActivity.this,
								ShowSignActivity.class);
						startActivity(intent);
						finish();
					} else {
						Toast.makeText(MainActivity.this, "名字为中文",
								Toast.LENGTH_SHORT).show();
					}
				}
			}
		});

		// On release, a touch whose x falls in the right-hand strip, as wide as the clear icon
		// plus the right padding, empties the field. With a width of 600, padding of 20 and an
		// icon width of 48, any x above 532 clears it. Returning false lets the view still handle
		// the touch as usual.
		username.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				float eventX = event.getX();
				float eventY = event.getY();

				if (event.getAction() == MotionEvent.ACTION_UP) {
					if (eventX > username.getWidth()
							- username.getPaddingRight() - clearIcon.getIntrinsicWidth()) {
						username.setText("");
					}
				}
				return false;
			}
		});

		// The agreement and feedback buttons each open their own screen and finish this one.
		Button tab_agreement = this.findViewById(R.id.tab_agreement);
		tab_agreement.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(MainActivity.this,
						AgreementTwoActivity.class);
				startActivity(intent);
				finish();
			}
		});

		Button shareButton = this.findViewById(R.id.tab_share_cancel);
		shareButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Shared as text only; passing a null path makes shareContent send plain text.
				String shareText = "我刚刚设计的艺术签名，还不错吧，嘿嘿";
				shareText += " http://www.signapp.example";
				MainActivity.this.shareContent(shareText, null);
			}
		});

		Button tab_feedback = this.findViewById(R.id.tab_feedback);
		tab_feedback.setVisibility(View.VISIBLE);

		tab_feedback.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(MainActivity.this, FeedbackActivity.class);
				startActivity(intent);
				finish();
			}
		});

		// 广告控制 旋转一定时机展示，升序循环
		// 设1为全屏 4为全屏 7为全屏 满10置1，其余为忽略
		adRotationCount++;
		// The counter is static, so it lasts across creations within one process and starts at 0.
		// It therefore runs from 1 to 9 and wraps back to 1 on the tenth creation, which loads
		// full-screen ads on the first, fourth, seventh and tenth creations.
		if (adRotationCount >= 10) {
			adRotationCount = 1;
		}
		if (adRotationCount == 1 || adRotationCount == 4
				|| adRotationCount == 7) {
			// 加载全屏广告
			this.loadFullScreenAd();
		}

		// 底幕广告
		this.loadBannerAd();

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Item id 0 is the exit entry handled in onOptionsItemSelected.
		menu.add(0, 0, 0, "退出");
		return true;
	}

	// 广告区
	public String bannerId = "YOUR_BANNER_CODE_ID";
	public String fullScreenId = "YOUR_FULLSCREEN_CODE_ID";
	// 旋转数量
	public static int adRotationCount;
	// 底幕广告
	private TTNativeExpressAd expressAd;
	private RelativeLayout adContainer; // 横幅广告视图容器；
	/**
	 * These listeners are built by the init methods just before each load request, so they are set
	 * whenever a load callback arrives.
	 */
	private TTAdNative.NativeExpressAdListener expressAdListener;
	private TTNativeExpressAd.ExpressAdInteractionListener expressInteractionListener;
	private TTAdDislike.DislikeInteractionCallback dislikeCallback;

	// 全屏对应的数据
	private TTFullScreenVideoAd fullScreenVideoAd;
	/**
	 * Set by initFullScreenAdListeners right before loadFullScreenVideoAd receives it.
	 */
	private TTAdNative.FullScreenVideoAdListener fullScreenVideoAdListener;
	private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener fullScreenVideoAdInteractionListener;

	/**
	 * Builds the banner load listener, which keeps the first returned ad and shows it at once; the
	 * interaction and dislike callbacks have empty bodies.
	 */
	private void initNativeAdListeners() {

		expressAdListener = new TTAdNative.NativeExpressAdListener() {
			@Override
			public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
				// A null or empty list leaves any earlier banner in place.
				if (ads != null && ads.size() > 0) {
					expressAd = ads.get(0);
					showExpressAd();
				}
			}

			@Override
			public void onError(int code, String message) {
			}

		};

		// 设置广告交互监听回调
		expressInteractionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
			@Override
			public void onAdClicked(View view, int type) {
			}

			@Override
			public void onAdShow(View view, int type) {
			}

			@Override
			public void onRenderSuccess(View view, float width, float height) {
			}

			@Override
			public void onRenderFail(View view, String msg, int code) {
			}
		};

		dislikeCallback = new TTAdDislike.DislikeInteractionCallback() {
			@Override
			public void onSelected(int position, String value, boolean enforce) {
			}

			@Override
			public void onCancel() {
			}

			@Override
			public void onShow() {
			}
		};
	}

	/**
	 * Builds the full-screen load listener, which stores the ad and shows it as soon as it loads;
	 * the cached callback only replaces the stored reference.
	 */
	private void initFullScreenAdListeners() {

		// 全屏
		fullScreenVideoAdListener = new TTAdNative.FullScreenVideoAdListener() {
			@Override
			public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
				MainActivity.this.fullScreenVideoAd = ad;
				showFullScreenAd();
			}

			@Override
			public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
				MainActivity.this.fullScreenVideoAd = ad;
			}

			@Override
			public void onFullScreenVideoCached() {

			}

			@Override
			public void onError(int code, String message) {
			}
		};

		// 设置广告监听
		fullScreenVideoAdInteractionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
			@Override
			public void onAdShow() {
			}

			@Override
			public void onAdVideoBarClick() {
			}

			@Override
			public void onAdClose() {
			}

			@Override
			public void onVideoComplete() {
			}

			@Override
			public void onSkippedVideo() {
			}
		};
	}

	/**
	 * Does nothing unless SplashFlags.splashForced is set. The container has to be found before
	 * the request, because showExpressAd adds the loaded view to it. The requested image size is
	 * 320 by 150 dp, converted to pixels.
	 */
	private void loadBannerAd() {
		if (!SplashFlags.splashForced) {
			return;
		}
		adContainer = findViewById(R.id.qianming_native);
		AdSlot adSlot = new AdSlot.Builder().setCodeId(bannerId)
				.setImageAcceptedSize(AdSdkHelper.dpToPx(this, 320),
						AdSdkHelper.dpToPx(this, 150)).build();
		TTAdNative adNative = AdSdkHelper.getAdManager()
				.createAdNative(this);
		// The listeners are created before the load call so that the field passed to it is not
		// null.
		this.initNativeAdListeners();
		adNative.loadBannerExpressAd(adSlot, expressAdListener);
	}

	/**
	 * Uses the same gate as the banner and requests a vertical full-screen video ad, which
	 * showFullScreenAd displays once it has loaded.
	 */
	private void loadFullScreenAd() {
		if (!SplashFlags.splashForced) {
			return;
		}
		AdSlot adSlot = new AdSlot.Builder().setCodeId(fullScreenId)
				.setOrientation(TTAdConstant.VERTICAL).build();
		// 全屏广告加载
		TTAdNative adNative = AdSdkHelper.getAdManager()
				.createAdNative(this);
		this.initFullScreenAdListeners();
		adNative.loadFullScreenVideoAd(adSlot, fullScreenVideoAdListener);
	}

	// 会先加载再展示
	private void showExpressAd() {
		// Called from the load callback. It attaches the listeners, then clears the container's
		// children so that only the newest banner view stays shown; nothing is added when the ad
		// view or the container is missing.
		if (this.expressAd == null) {
			return;
		}
		expressAd.setExpressInteractionListener(expressInteractionListener);
		expressAd.setDislikeCallback(MainActivity.this, dislikeCallback);
		View adview = expressAd.getExpressAdView();
		if (adview != null && adContainer != null) {
			adContainer.removeAllViews();
			adContainer.addView(adview);
		}
	}

	// 会先加载再展示
	private void showFullScreenAd() {
		// The listener is set before showing so that events raised during display reach it.
		if (fullScreenVideoAd == null) {
			return;
		}
		// 展示时的监听
		fullScreenVideoAd.setFullScreenVideoAdInteractionListener(fullScreenVideoAdInteractionListener);
		fullScreenVideoAd.showFullScreenVideoAd(this);
	}

	// 广告区结束

	// 销毁
	@Override
	protected void onDestroy() {
		// Releases whichever ads were loaded, and each one is skipped when it was never loaded.
		super.onDestroy();
		// 销毁广告
		if (expressAd != null) {
			expressAd.destroy();
		}
		if (fullScreenVideoAd != null// 防止闪退
				&& fullScreenVideoAd.getMediationManager() != null) {
			fullScreenVideoAd.getMediationManager().destroy();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back opens a three-way dialog: a thank-you toast, the store page for this package, or
		// finishing the activity.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			new AlertDialog.Builder(MainActivity.this)
					.setTitle("确定退出艺术签名设计？")
					.setNegativeButton("差评",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									Toast.makeText(MainActivity.this,
											"谢谢您的建议,我们会不断改进的!",
											Toast.LENGTH_SHORT).show();
								}
							})
					.setNeutralButton("好评",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									// Opening the market URI throws ActivityNotFoundException when
									// no app handles it, and that case becomes a toast.
									try {
										Uri uri = Uri.parse("market://details?id="
												+ MainActivity.this.getPackageName());
										Intent intent = new Intent(
												Intent.ACTION_VIEW, uri);
										intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
										startActivity(intent);
									} catch (ActivityNotFoundException e) {
										Toast.makeText(MainActivity.this,
												"对不起,您尚未安装应用市场!",
												Toast.LENGTH_SHORT).show();
									}
								}
							})
					.setPositiveButton("退出应用",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									finish();
								}
							}).show();
			// Consumed here, so that the key's release does not finish the screen under the dialog.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Id 0 is the exit item added in onCreateOptionsMenu; unknown ids return false so the
		// framework handles them.
		switch (item.getItemId()) {
		case 0:
			finish();
			break;
		case 1:
			break;
		default:
			return false;
		}
		return true;
	}

	/**
	 * Returns false on the first denied result, and an empty array counts as all granted.
	 */
	private boolean allPermissionsGranted(int[] grantResults) {
		for (int result : grantResults) {
			if (result == PackageManager.PERMISSION_DENIED) {
				return false;
			}
		}
		return true;
	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// The dialog appears when the request code is not 1024 or when any permission was denied,
		// and it offers this app's details page in system settings.
		if (requestCode != 1024
				|| !allPermissionsGranted(grantResults)) {
			new AlertDialog.Builder(MainActivity.this)
					.setTitle("权限不足")
					.setMessage("为了应用的正常使用，请打开所需要的权限!")
					.setPositiveButton("设置权限",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									try {
										// 跳转到应用管理界面
										Intent intent = new Intent(
												Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
										Uri uri = Uri
												.parse("package:"
														+ getPackageName());
										intent.setData(uri);
										startActivity(intent);
									} catch (Exception e) {

									}
								}
							})
					.setNeutralButton("取消",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									dialog.cancel();
								}
							}).show();
		}
	}

	/**
	 * Sends title as the shared text through a chooser. A null or empty path makes the share plain
	 * text, while a path to an existing file attaches it as an image stream through the
	 * FileProvider authority below.
	 */
	public void shareContent(String title, String mPath) { // 内容， 图片地址
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		if (mPath == null || mPath.equals("")) {
			intent.setType("text/plain"); // 纯文本 [设置分享内容的类型]
		} else {
			File f = new File(mPath);
			if (f.exists() && f.isFile()) {
				intent.setType("image/*");
				Uri u = FileProvider.getUriForFile(this,
						"com.alvotia.qianmingnet.fileproviderxingxing",
						f);
				intent.putExtra(Intent.EXTRA_STREAM, u);
			}
		}
		intent.putExtra(Intent.EXTRA_SUBJECT, "分享艺术签名设计");
		// 添加分享内容
		intent.putExtra(Intent.EXTRA_TEXT, title);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		MainActivity.this
				.startActivity(Intent.createChooser(intent, "分享到"));

	}

	/**
	 * Display names for the color spinner, with position 0 as a placeholder; the spinner position
	 * saved as colorId indexes both this array and colorRgbValues.
	 */
	public static final String[] colorNames = { "颜色", "红色", "黄色", "白色", "绿色",
			"牡丹红", "蓝色", "橙色", "粉色", "黑色", "棕色", "金色", "灰色", "青色", "紫色" };
	/**
	 * Red, green and blue components joined by "|", in the same order as colorNames; for example
	 * position 1 pairs 红色 with "255|0|0".
	 */
	public static final String[] colorRgbValues = { "0|0|0", "255|0|0",
			"255|255|0", "255|255|255", "0|255|0", "255|0|255", "0|0|255",
			"255|160|0", "255|192|203", "0|0|0", "165|42|42", "255|215|0",
			"128|128|128", "0|255|255", "128|0|128" };

	private ArrayAdapter<String> spinnerAdapter;
	private Spinner colorSpinner;
	/**
	 * Restored from preferences in onCreate and used as the spinner's first selection.
	 */
	private int colorId = 0;

	/**
	 * Clears the highlight on all nine tiles before marking v, so only v stays highlighted, then
	 * stores the tile's number under "typenew". For example ImageView04 stores "4", and any other
	 * view falls back to "1".
	 */
	public void selectStyleOption(ImageView v) {
		styleOption1.setBackgroundResource(R.drawable.tab_btn_default);
		styleOption2.setBackgroundResource(R.drawable.tab_btn_default);
		styleOption3.setBackgroundResource(R.drawable.tab_btn_default);
		styleOption4.setBackgroundResource(R.drawable.tab_btn_default);
		styleOption5.setBackgroundResource(R.drawable.tab_btn_default);
		styleOption6.setBackgroundResource(R.drawable.tab_btn_default);
		styleOption7.setBackgroundResource(R.drawable.tab_btn_default);
		styleOption8.setBackgroundResource(R.drawable.tab_btn_default);
		styleOption9.setBackgroundResource(R.drawable.tab_btn_default);

		v.setBackgroundResource(R.drawable.tab_currentbtn_bg);
		int style = 1;
		if (v.getId() == R.id.ImageView01) {
			style = 1;
		} else if (v.getId() == R.id.ImageView02) {
			style = 2;
		} else if (v.getId() == R.id.ImageView03) {
			style = 3;
		} else if (v.getId() == R.id.ImageView04) {
			style = 4;
		} else if (v.getId() == R.id.ImageView05) {
			style = 5;
		} else if (v.getId() == R.id.ImageView06) {
			style = 6;
		} else if (v.getId() == R.id.ImageView07) {
			style = 7;
		} else if (v.getId() == R.id.ImageView08) {
			style = 8;
		} else if (v.getId() == R.id.ImageView09) {
			style = 9;
		} else {
			style = 1;
		}
		// 保存类型
		prefs.edit().putString("typenew", "" + style).apply();
	}

	/**
	 * Saves each chosen spinner position as colorId, so the next onCreate restores it.
	 */
	class ColorSpinnerListener implements AdapterView.OnItemSelectedListener {
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position,
				long id) {
			prefs.edit().putInt("colorId", position).apply();
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {
		}
	}
}
