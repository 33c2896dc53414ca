/*
 * Hosts a task web page and lets its JavaScript call native commands by name. initOthers fills two
 * tables, keyed by simple class name: command objects for run and string providers for get. It
 * also ties params to the page. onViewCreated exposes this fragment as the bridge before loading
 * url(). run parses the JSON arguments and hands the command to Manager's runMain, while get
 * answers at once on the calling thread; names not in a table do nothing or give an empty string.
 */
package com.jalrabex.task.ui.fragments;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.example.task.BR;
import com.example.task.Manager;
import com.example.task.R;
import com.jalrabex.task.invoke.AppCodeProvider;
import com.jalrabex.task.invoke.ChangePageOpener;
import com.jalrabex.task.invoke.CongratulationInvoker;
import com.jalrabex.task.invoke.ContextKeyInvoker;
import com.jalrabex.task.invoke.ContextStringInvoker;
import com.jalrabex.task.invoke.ContextStringProvider;
import com.jalrabex.task.invoke.ContextValueProvider;
import com.jalrabex.task.invoke.DeviceIdInvoker;
import com.jalrabex.task.invoke.DeviceIdProvider;
import com.jalrabex.task.invoke.FinishActivityInvoker;
import com.jalrabex.task.invoke.GoldAwardAction;
import com.jalrabex.task.invoke.IntConfigInvoker;
import com.jalrabex.task.invoke.Invoker;
import com.jalrabex.task.invoke.LoadingInvoker;
import com.jalrabex.task.invoke.LuckRedPacketInvoker;
import com.jalrabex.task.invoke.LuckyNumInvoker;
import com.jalrabex.task.invoke.OpenRedPacketAction;
import com.jalrabex.task.invoke.ResultCheckProvider;
import com.jalrabex.task.invoke.RewardAdAction;
import com.jalrabex.task.invoke.RewardAdInvoker;
import com.jalrabex.task.invoke.RewardAdTask;
import com.jalrabex.task.invoke.RewardModeTask;
import com.jalrabex.task.invoke.StringProvider;
import com.jalrabex.task.invoke.ToastInvoker;
import com.jalrabex.task.invoke.UuidInvoker;
import com.jalrabex.task.invoke.VersionInvoker;
import com.jalrabex.task.invoke.VideoAdInvoker;
import com.jalrabex.task.invoke.WebInvoker;
import com.jalrabex.task.invoke.WithdrawDialogInvoker;
import com.jalrabex.task.ui.activities.FistActivity;
import com.jalrabex.task.utils.TaskUtils;
import com.tortazo.databinding.ui.BaseFragment;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A task page: the backend's web page, whose JavaScript bridge "task" runs the page commands
 * (the Invoker and StringProvider classes) by their class names. Values that the commands hand
 * back through params reach the page's onParams. The daily counters start afresh on a new day, and
 * on first use FistActivity opens the sign-in.
 */
public class TaskMainFragment extends BaseFragment {

    /**
     * Each set with a new list reference is pushed to the page by the callback added in
     * initOthers; ObservableField notifies only when the reference changes, which is why the
     * reward callbacks build a fresh list every time.
     */
    public ObservableField<List<String>> params = new ObservableField<>();

    /**
     * The key is the command's simple class name, the same string the page passes as name, so
     * renaming a command class changes its name on the page.
     */
    private final Map<String, Invoker> invokers = new HashMap<>();
    private final Map<String, StringProvider> providers = new HashMap<>();

    /**
     * Binding adapter for the anim attribute: scales the view from 1 to 0.9 and back over one
     * second, repeating without end.
     */
    @BindingAdapter(value = "anim")
    public static void anim(View view, int type) {
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 0.9f, 1f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 0.9f, 1f));
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
    }

    @Override
    public int layout() {
        return R.layout.task_fragment_main;
    }

    /**
     * The page this fragment shows.
     */
    protected String url() {
        // A url argument, such as the one OpenRedPacket sets, wins; with no arguments or no url
        // key, the default task address from TaskUtils is used. Subclasses replace this whole
        // method.
        if (getArguments() != null && getArguments().getString("url") != null)
            return getArguments().getString("url");
        return TaskUtils.getTaskUrl(getContext());
    }

    @Override
    protected void initOthers() {
        Activity activity = requireActivity();
        TaskUtils.resetDailyIfNewDay(activity);
        // The two reward tasks receive a callback that sends the list AdReward to the page through
        // params.
        List<Invoker> list = Arrays.asList(new RewardAdAction(this), new RewardAdInvoker(this),
                new VideoAdInvoker(this), new GoldAwardAction(activity), new WebInvoker(activity),
                new WithdrawDialogInvoker(activity), new CongratulationInvoker(activity),
                new LuckRedPacketInvoker(activity), new OpenRedPacketAction(activity),
                new ChangePageOpener(activity), new FinishActivityInvoker(activity),
                new IntConfigInvoker(), new ToastInvoker(), new LoadingInvoker(),
                new RewardModeTask(activity, () -> params.set(Arrays.asList("AdReward"))),
                new RewardAdTask(activity, () -> params.set(Arrays.asList("AdReward")), 28));
        // Each class appears once in the list; a second object of the same class would replace the
        // first under the same key.
        for (Invoker invoker : list)
            invokers.put(invoker.getClass().getSimpleName(), invoker);
        List<StringProvider> values = Arrays.asList(new AppCodeProvider(), new ContextStringProvider(),
                new ContextStringInvoker(), new ContextValueProvider(), new ContextKeyInvoker(),
                new DeviceIdInvoker(), new DeviceIdProvider(), new LuckyNumInvoker(), new UuidInvoker(),
                new VersionInvoker(), new ResultCheckProvider(this));
        for (StringProvider provider : values)
            providers.put(provider.getClass().getSimpleName(), provider);
        params.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // A command may set params after the view is gone; then, or when params is null,
                // nothing is sent.
                WebView webView = getView() == null ? null : getView().findViewById(R.id.web_view);
                if (webView != null && params.get() != null)
                    webView.evaluateJavascript("onParams(" + new JSONArray(params.get()) + ")", null);
            }
        });
    }

    @Override
    protected void bindModel() {
        bindModel(BR.fragment, this);
    }

    @Override
    public void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        WebView webView = view.findViewById(R.id.web_view);
        // Registered before loadUrl because a bridge object is seen only by pages loaded after it
        // is added; the page reaches only the @JavascriptInterface methods run and get.
        webView.addJavascriptInterface(this, "task");
        webView.loadUrl(url());
        if (TaskUtils.isFirst(getContext())) {
            // once on first use, not once per task page
            TaskUtils.saveFirst(getContext(), false);
            startActivity(new Intent(getContext(), FistActivity.class));
        }
    }

    /**
     * Runs the page command of that name; params is a JSON array of strings.
     */
    @JavascriptInterface
    public void run(String name, String params) {
        // Bridge calls arrive on a WebView background thread, so the command runs through
        // Manager's runMain rather than here; an unknown name is ignored.
        Invoker invoker = invokers.get(name);
        if (invoker != null) {
            String[] args = args(params);
            Manager.getInstance().runMain(() -> invoker.execute(args));
        }
    }

    /**
     * The value that the page's provider of that name gives for params, a JSON array of strings.
     */
    @JavascriptInterface
    public String get(String name, String params) {
        // Answers on the bridge thread and returns the text straight to the page's call; an
        // unknown name gives an empty string.
        StringProvider provider = providers.get(name);
        return provider == null ? "" : provider.provide(args(params));
    }

    private static String[] args(String params) {
        try {
            // Null is read as an empty array, and getString turns numbers and booleans into text,
            // so ["a",2,true] gives a, 2 and true.
            JSONArray array = new JSONArray(params == null ? "[]" : params);
            String[] args = new String[array.length()];
            for (int i = 0; i < args.length; i++)
                args[i] = array.getString(i);
            return args;
        } catch (JSONException e) {
            // Malformed JSON, or a non-array such as {}, yields no arguments instead of throwing
            // into the page.
            return new String[0];
        }
    }
}
