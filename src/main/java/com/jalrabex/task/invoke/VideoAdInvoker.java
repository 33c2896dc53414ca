/*
 * Shows a reward ad with id 16 through RewardAdInvoker.loadRewardAd, passing the first param as
 * source. With no params, nothing happens.
 */
package com.jalrabex.task.invoke;

import com.jalrabex.task.ui.fragments.TaskMainFragment;

public class VideoAdInvoker implements Invoker {

    private TaskMainFragment fragment;

    public VideoAdInvoker(TaskMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void execute(String... params) {

        if (params != null && params.length>0){
            String source = params[0];
            RewardAdInvoker.loadRewardAd(source,16,fragment);
        }

    }
}
