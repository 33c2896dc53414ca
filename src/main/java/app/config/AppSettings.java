/*
 * Holds the app's saved settings in one shared instance. loadSettings opens the private
 * preferences file "config", reads every value into fields and fills in defaults, and most setters
 * update a field and then write it back with a synchronous commit. setVip, setGroup, hideImei and
 * markAscribe use prefs without a null check, so loadSettings must run before them; the other
 * writers skip the write while prefs is null. On load it also puts the user in group A or B,
 * records the first-use day and restores today's save count. The group then picks which pay URL is
 * used, and the static helpers build a device id from network MAC addresses.
 */
package app.config;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.text.TextUtils;

import com.zaldelix.controller.save.SharedPrefsBuilder;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.net.NetworkInterface;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.UUID;

public class AppSettings
{

	/**
	 * Set by loadSettings together with prefs, so whenever prefs is non-null the pay-URL setters
	 * can read the package name from it.
	 */
	private Context context;


	private final static String PRIVACY_POLICY_KEY = "show_privacy_policy";

	private final static String USER_ID_KEY = "user_id";

	private final static String OAID_KEY = "oaid";

	private final static String GUIDE_URL_1_KEY = "guide_url_1";

	private final static String GUIDE_URL_2_KEY = "guide_url_2";

	private final static String GUIDE_URL_3_KEY = "guide_url_3";

	private final static String SAVE_TIME_KEY = "save_time";

	private final static String SAVE_TIMES_KEY = "save_times";

	/**
	 * Number of recordSave calls counted under the stored save date; loadSettings restores it only
	 * when that date is today.
	 */
	private int saveTimes = 0;

	private final static String SHOW_NEW_KEY = "show_new";

	private boolean showNew = true;

	/**
	 * 是否已经归因了
	 */
	private boolean ascribe = false;

	private final static String SHOW_IMEI_KEY = "show_imei";

	/**
	 * 是否显示IMEI
	 */
	private boolean showImei = true;

	/**
	 * 当前时间
	 */
	private String today;
	/**
	 * 默认的mac地址
	 */
	private final static String DEFAULT_MAC = "02:00:00:00:00:00";


	private final static String SHOW_PHONE_DIALOG_KEY = "show_phone_dialog";
	private final static String PAY_URL_B_NATURE_KEY = "pay_url_b_nature";

	private final static String SHOW_GUIDE_KEY = "show_guide";

	private final static String PAY_URL_A_KEY = "pay_url_a";

	private final static String PAY_URL_B_KEY = "pay_url_b";

	private final static String PAY_URL_A_NATURE_KEY = "pay_url_a_nature";

	private final static String PAY_URL_KEY = "pay_url";

	private final static String U_ID_KEY = "u_id";

	private final static String PUSH_CHECKED_KEY = "push_checked";

	private final static String SHOW_PAY_GUIDE_KEY = "show_pay_guide";

	/**
	 * Empty string after loadSettings until ensureDeviceId fills and stores it.
	 */
	private String deviceUuid;

	private int userId;

	/**
	 * 是否是第一天
	 */
	private boolean firstDayRecorded = false;

	/**
	 * 是否是会员
	 */
	private boolean vip = false;

	/**
	 * 分组
	 */
	private String group;

	/**
	 * Created eagerly, but every field keeps its Java default until loadSettings runs on it.
	 */
	private static final AppSettings INSTANCE = new AppSettings();

	/**
	 * 支付人群1
	 */
	private String payUrlA;
	private String payUrlB;
	private String payUrlANature;
	private String payUrlBNature;


	/**
	 * oaid
	 */
	private String oaid;

	/**
	 * Null until loadSettings; the null checks in the setters below guard against calls made
	 * before loading.
	 */
	private SharedPreferences prefs;

	private boolean showPhoneDialog;

	private boolean showPayGuide;

	private String guideUrl1;
	private String guideUrl2;
	private String guideUrl3;

	/**
	 * 是否显示隐私协议
	 */
	private boolean showPrivacyPolicy;

	private boolean showGuide;

	private String payUrl;

	/**
	 * Calendar.MONTH is zero-based and month and day are padded to two digits, so no two days
	 * give one string; it is only compared for equality with earlier results of this method,
	 * never parsed as a date.
	 */
	private String currentDate()
	{
		Calendar instance = Calendar.getInstance();
		return String.format("%s%02d%02d", instance.get(Calendar.YEAR), instance.get(Calendar.MONTH), instance.get(Calendar.DAY_OF_MONTH));
	}


	/**
	 * With no usable MAC the result is a random UUID, so it differs on every call. Otherwise it is
	 * a name-based UUID of MAC, package name and ANDROID_ID, which repeats on the same device and
	 * package. Both forms have their dashes removed, leaving 32 hex characters. getBytes uses the
	 * platform default charset.
	 */
	public static String generateDeviceId(Context activity)
	{
		String mac = getMacAddress(activity);
		if (mac == null || mac.isEmpty() || mac.equals(DEFAULT_MAC))
		{
			return UUID.randomUUID().toString().replaceAll("-", "");
		}
		String packageName = activity.getPackageName();
		String androidId = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
		return UUID.nameUUIDFromBytes(String.format("%s%s%s", mac, packageName, androidId).getBytes()).toString().replace("-", "");
	}

	public static AppSettings getInstance()
	{
		return INSTANCE;
	}

	/**
	 * The base URL of every backend API: the system property api.base.url when it is set (runs
	 * and tests point it at the local backend), else the given address.
	 */
	public static String apiBaseUrl(String fallback)
	{
		String url = System.getProperty("api.base.url");
		return TextUtils.isEmpty(url) ? fallback : url;
	}

	/**
	 * Returns the file's first line, null if the file is empty, or "" if it cannot be opened or
	 * read; exceptions are printed and swallowed.
	 */
	private static String readFirstLine(String filePath)
	{
		BufferedReader bf = null;
		String line = "";
		try
		{
			bf = new BufferedReader(new FileReader(filePath), 256);

			line = bf.readLine();
		} catch (Exception e)
		{
			e.printStackTrace();
		} finally
		{
			try
			{
				if (bf != null)
				{
					bf.close();
				}
			} catch (IOException e)
			{
				e.printStackTrace();
			}
		}

		return line;
	}

	/**
	 * Tries three sources in order, each only if the one before gave null or empty: WifiInfo, the
	 * sysfs wlan0 address file, and the wlan0 NetworkInterface. The result may still be null or
	 * empty.
	 */
	public static String getWifiMac(Context context)
	{
		String macAddress = null;
		WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
		WifiInfo wifiInfo = wm.getConnectionInfo();
		if (null != wifiInfo)
		{
			macAddress = wifiInfo.getMacAddress();
		}
		if (macAddress == null || macAddress.isEmpty())
		{
			macAddress = readFirstLine("/sys/class/net/wlan0/address");
		}

		if (macAddress == null || macAddress.isEmpty())
		{

			try
			{
				List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
				for (NetworkInterface nif : all)
				{
					if (!nif.getName().equals("wlan0"))
					{
						continue;
					}

					// An interface with no hardware address ends the search at once with "", not
					// null.
					byte[] macBytes = nif.getHardwareAddress();
					if (macBytes == null)
					{
						return "";
					}

					StringBuilder res1 = new StringBuilder();
					for (byte b : macBytes)
					{
						// %02X on a Byte prints its unsigned value, so byte -85 becomes "AB";
						// bytes {0x0A, 0x1B} build "0A:1B:" before the trailing colon is cut.
						res1.append(String.format("%02X:", b));
					}

					// An empty address array makes this index -1 and throws; the catch below
					// absorbs it and macAddress keeps its earlier value.
					res1.deleteCharAt(res1.length() - 1);
					macAddress = res1.toString();

				}
			} catch (Exception e)
			{
				e.printStackTrace();
			}

		}
		return macAddress;
	}

	/**
	 * Falls back from Wi-Fi to Ethernet to DEFAULT_MAC, so the result is never null or empty; it
	 * is lowercased, so "0A:1B" becomes "0a:1b".
	 */
	public static String getMacAddress(Context context)
	{
		String macAddress = getWifiMac(context);
		if (macAddress == null || macAddress.isEmpty())
		{
			macAddress = getEthernetMac();
		}
		if (macAddress == null || macAddress.isEmpty())
		{
			macAddress = DEFAULT_MAC;
		}
		return macAddress.toLowerCase();

	}

	/**
	 * Reads the sysfs eth0 file first, then replaces that value with the formatted address of an
	 * eth0 interface when one exists. Returns "" if eth0 has no hardware address, and null when
	 * the file is empty and no eth0 exists.
	 */
	public static String getEthernetMac()
	{
		String macAddress = readFirstLine("/sys/class/net/eth0/address");
		try
		{
			List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
			for (NetworkInterface nif : all)
			{
				if (!nif.getName().equals("eth0"))
				{
					continue;
				}

				byte[] macBytes = nif.getHardwareAddress();
				if (macBytes == null)
				{
					return "";
				}

				StringBuilder res1 = new StringBuilder();
				for (byte b : macBytes)
				{
					res1.append(String.format("%02X:", b));
				}

				res1.deleteCharAt(res1.length() - 1);
				macAddress = res1.toString();

			}
		} catch (Exception e)
		{
			e.printStackTrace();
		}
		return macAddress;
	}

	public String getGuideUrl3()
	{
		return guideUrl3;
	}



	/**
	 * No null check, so calling before loadSettings throws.
	 */
	public void setVip(boolean vip)
	{
		this.vip = vip;
		prefs.edit().putBoolean("vip", vip).commit();
	}

	public void setShowPhoneDialog(boolean showPhoneDialog)
	{
		this.showPhoneDialog = showPhoneDialog;
		if (prefs == null)
		{
			return;
		}
		prefs.edit().putBoolean(SHOW_PHONE_DIALOG_KEY, showPhoneDialog).commit();
	}

	public String getPayUrlB()
	{
		return payUrlB;
	}

	public boolean isVip()
	{
		return vip;
	}

	public void setPayUrlANature(String s)
	{
		if (prefs == null || TextUtils.isEmpty(s))
		{
			return;
		}
		// 网页地址包装为应用内支付页
		if (s.startsWith("http"))
		{
			s = String.format("activity://%s/pay?url=%s", context.getPackageName(), s);
		}
		payUrlANature = s;
		prefs.edit().putString(PAY_URL_A_NATURE_KEY, s).commit();
	}

	/**
	 * The field changes even when prefs is null, so the guide is then hidden only until the next
	 * load.
	 */
	public void hideGuide()
	{
		showGuide = false;
		if (prefs == null)
		{
			return;
		}
		prefs.edit().putBoolean(SHOW_GUIDE_KEY, false).commit();
	}

	public void setGuideUrl1(String s)
	{
		if (prefs == null || TextUtils.isEmpty(s))
		{
			return;
		}
		guideUrl1 = s;
		prefs.edit().putString(GUIDE_URL_1_KEY, s).commit();
	}

	public void setGroup(String group)
	{
		this.group = group;
		prefs.edit().putString("group", group).commit();
	}

	public int getUserId()
	{
		return userId;
	}

	public String getDeviceUuid()
	{
		return deviceUuid;
	}

	/**
	 * Calling it again rebuilds prefs and rereads every field from the file.
	 */
	public void loadSettings(Context activity)
	{
		context = activity;
		prefs = new SharedPrefsBuilder()
				.setContext(activity)
				.setMode(Context.MODE_PRIVATE)
				.setName("config")
				.setType(1)
				.build();
		// Defaults for a fresh install: privacy policy, guide, IMEI and pay guide shown; phone
		// dialog hidden; not VIP and not ascribed.
		showPrivacyPolicy = prefs.getBoolean(PRIVACY_POLICY_KEY, true);
		showPhoneDialog = prefs.getBoolean(SHOW_PHONE_DIALOG_KEY, false);

		vip = prefs.getBoolean("vip", false);

		showGuide = prefs.getBoolean(SHOW_GUIDE_KEY, true);
		showImei = prefs.getBoolean(SHOW_IMEI_KEY, true);
		ascribe = prefs.getBoolean("ascribe", false);

		showPayGuide = prefs.getBoolean(SHOW_PAY_GUIDE_KEY, true);

		deviceUuid = prefs.getString(U_ID_KEY, "");
		userId = prefs.getInt(USER_ID_KEY, 0);
		group = prefs.getString("group", "");
		if (TextUtils.isEmpty(group))
		{
			// 随机分配A/B组
			group = new Random().nextInt() % 2 == 0 ? "A" : "B";
			prefs.edit().putString("group", group).commit();
		}
		oaid = prefs.getString(OAID_KEY, "");
		// All five pay URLs share one default until a setter overrides them. The guide URLs stay
		// null until a setter stores them.
		guideUrl1 = prefs.getString(GUIDE_URL_1_KEY, null);
		guideUrl2 = prefs.getString(GUIDE_URL_2_KEY, null);
		guideUrl3 = prefs.getString(GUIDE_URL_3_KEY, null);
		payUrlA = prefs.getString(PAY_URL_A_KEY, String.format("activity://%s/pay?url=%s/memberv_a", activity.getPackageName(), "https://shop.example"));
		payUrlB = prefs.getString(PAY_URL_B_KEY, String.format("activity://%s/pay?url=%s/memberv_a", activity.getPackageName(), "https://shop.example"));
		payUrlANature = prefs.getString(PAY_URL_A_NATURE_KEY, String.format("activity://%s/pay?url=%s/memberv_a", activity.getPackageName(), "https://shop.example"));
		payUrlBNature = prefs.getString(PAY_URL_B_NATURE_KEY, String.format("activity://%s/pay?url=%s/memberv_a", activity.getPackageName(), "https://shop.example"));
		payUrl = prefs.getString(PAY_URL_KEY, String.format("activity://%s/pay?url=%s/memberv_a", activity.getPackageName(), "https://shop.example"));
		// today is fixed at load time; recordSave stores this value, not the date at the moment of
		// the call.
		today = currentDate();
		String date = prefs.getString(SAVE_TIME_KEY, "");
		String firstDay = prefs.getString("firstDay", "");
		// When no first day is stored, today becomes the first day and is saved. A stored value
		// equal to today also counts as the first day, so firstDayRecorded stays true through
		// every load on that day.
		if (TextUtils.isEmpty(firstDay))
		{
			firstDayRecorded = true;
			prefs.edit().putString("firstDay", today).commit();
		} else if (firstDay.equals(today))
		{
			firstDayRecorded = true;
		}
		// On a different day the field keeps its current value, which is 0 in a new process.
		if (today.equals(date))
		{
			saveTimes = prefs.getInt(SAVE_TIMES_KEY, 0);
		}

	}

	public String getOaid()
	{
		return oaid;
	}

	public void setGuideUrl2(String s)
	{
		if (prefs == null || TextUtils.isEmpty(s))
		{
			return;
		}
		guideUrl2 = s;
		prefs.edit().putString(GUIDE_URL_2_KEY, s).commit();
	}

	/**
	 * Generates only when no id is loaded. If prefs is null the id stays in memory only, so a
	 * random one would change after restart.
	 */
	public void ensureDeviceId(Context activity)
	{
		if (TextUtils.isEmpty(deviceUuid))
		{
			deviceUuid = generateDeviceId(activity);
			if (prefs == null)
			{
				return;
			}
			prefs.edit().putString(U_ID_KEY, deviceUuid).commit();
		}
	}

	public boolean isFirstDay()
	{
		return firstDayRecorded;
	}

	/**
	 * Writes only the preference; showImei keeps its value until the next loadSettings.
	 */
	public void hideImei()
	{
		prefs.edit().putBoolean(SHOW_IMEI_KEY, false).commit();
	}

	public void setOaid(String oaid)
	{
		this.oaid = oaid;
		if (prefs == null)
		{
			return;
		}
		prefs.edit().putString(OAID_KEY, oaid).commit();
	}

	public boolean isShowPayGuide()
	{
		return showPayGuide;
	}

	public boolean isShowImei()
	{
		return showImei;
	}

	public void setPayUrl(String s)
	{
		if (prefs == null || TextUtils.isEmpty(s))
		{
			return;
		}
		if (s.startsWith("http"))
		{
			s = String.format("activity://%s/pay?url=%s", context.getPackageName(), s);
		}
		payUrl = s;
		prefs.edit().putString(PAY_URL_KEY, s).commit();
	}

	/**
	 * isOtherVip true opens the group's own URL (A gives payUrlA, any other group gives payUrlB);
	 * false opens the other group's URL.
	 */
	public Intent createOrderIntent(boolean isOtherVip)
	{
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.putExtra("orderEntrance", "1");
		if (isOtherVip)
		{
			intent.setData(Uri.parse("A".equals(group) ? getPayUrlA() : getPayUrlB()));
		} else
		{
			intent.setData(Uri.parse("A".equals(group) ? getPayUrlB() : getPayUrlA()));
		}


		return intent;
	}

	public String getPayUrlA()
	{
		return payUrlA;
	}

	public String getPayUrlBNature()
	{
		return payUrlBNature;
	}

	public void hidePrivacyPolicy()
	{
		showPrivacyPolicy = false;
		if (prefs == null)
		{
			return;
		}
		prefs.edit().putBoolean(PRIVACY_POLICY_KEY, false).commit();
	}

	/**
	 * Read from prefs on each call rather than cached, so it reflects togglePushChecked at once;
	 * false before loading.
	 */
	public boolean isPushChecked()
	{
		if (prefs == null)
		{
			return false;
		}
		return prefs.getBoolean(PUSH_CHECKED_KEY, false);
	}

	/**
	 * The LoginSession.isNatural() result chooses between the nature and non-nature URLs; a group
	 * other than "A", including empty, takes the B variant.
	 */
	public String getSelectedPayUrl()
	{
		if (LoginSession.isNatural())
		{
			return "A".equals(group) ? getPayUrlANature() : getPayUrlBNature();
		} else
		{
			return "A".equals(group) ? getPayUrlA() : getPayUrlB();
		}
	}

	public void setUserId(int userId)
	{
		this.userId = userId;
		if (prefs == null)
		{
			return;
		}
		prefs.edit().putInt(USER_ID_KEY, userId).commit();
	}

	public void setPayUrlA(String s)
	{
		if (prefs == null || TextUtils.isEmpty(s))
		{
			return;
		}
		if (s.startsWith("http"))
		{
			s = String.format("activity://%s/pay?url=%s", context.getPackageName(), s);
		}
		payUrlA = s;
		prefs.edit().putString(PAY_URL_A_KEY, s).commit();
	}

	public void setPayUrlBNature(String s)
	{
		if (prefs == null || TextUtils.isEmpty(s))
		{
			return;
		}
		if (s.startsWith("http"))
		{
			s = String.format("activity://%s/pay?url=%s", context.getPackageName(), s);
		}
		payUrlBNature = s;
		prefs.edit().putString(PAY_URL_B_NATURE_KEY, s).commit();
	}

	public boolean isShowGuide()
	{
		return showGuide;
	}

	public String getGroup()
	{
		return group;
	}

	public void setGuideUrl3(String s)
	{
		if (prefs == null || TextUtils.isEmpty(s))
		{
			return;
		}
		guideUrl3 = s;
		prefs.edit().putString(GUIDE_URL_3_KEY, s).commit();
	}

	/**
	 * Like hideImei, this updates only the stored flag, not the ascribe field.
	 */
	public void markAscribe()
	{
		prefs.edit().putBoolean("ascribe", true).commit();
	}

	/**
	 * Writes the negation of the stored value, so two calls restore the original.
	 */
	public void togglePushChecked()
	{
		if (prefs == null)
		{
			return;
		}
		prefs.edit().putBoolean(PUSH_CHECKED_KEY, !isPushChecked()).commit();
	}

	public boolean isShowPrivacyPolicy()
	{
		return showPrivacyPolicy;
	}

	public boolean isShowPhoneDialog()
	{
		return showPhoneDialog;
	}

	public String getPayUrlANature()
	{
		return payUrlANature;
	}

	public void hidePayGuide()
	{
		showPayGuide = false;
		if (prefs == null)
		{
			return;
		}
		prefs.edit().putBoolean(SHOW_PAY_GUIDE_KEY, false).commit();
	}

	public void setPayUrlB(String s)
	{
		if (prefs == null || TextUtils.isEmpty(s))
		{
			return;
		}
		if (s.startsWith("http"))
		{
			s = String.format("activity://%s/pay?url=%s", context.getPackageName(), s);
		}
		payUrlB = s;
		prefs.edit().putString(PAY_URL_B_KEY, s).commit();
	}

	public boolean isAscribe()
	{
		return ascribe;
	}

	/**
	 * The count rises in memory even without prefs. It is saved with the load-day date, so a save
	 * after midnight in the same process counts under the earlier day.
	 */
	public void recordSave()
	{
		saveTimes++;
		if (prefs == null)
		{
			return;
		}
		prefs.edit().putString(SAVE_TIME_KEY, today).putInt(SAVE_TIMES_KEY, saveTimes).commit();
	}

	public String getGuideUrl1()
	{
		return guideUrl1;
	}

	public String getGuideUrl2()
	{
		return guideUrl2;
	}
}
