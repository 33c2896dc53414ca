package com.jalrabex.task.api.models;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * A task profile: profileValue is JSON text, a QueryConfig or a list of Gold.
 */
public class QueryConfigRes {
    public String profileValue;

    public QueryConfig toQueryConfig() {
        return new Gson().fromJson(profileValue, QueryConfig.class);
    }

    public List<Gold> toGoldList() {
        return new Gson().fromJson(profileValue, new TypeToken<List<Gold>>() {
        }.getType());
    }

    public static class QueryConfig {
        public String taskUrl;
        public String withdrawRuleUrl;
        public String goldRate;
        public String lookAdNum;
        public String luckRedPacket;
        public String redPacketGroup;
        public String openRedPacket;
        public String welfareGroup;
    }

    /**
     * The gold for one step of a task, for example day num of "oneday_sign".
     */
    public static class Gold {
        public String type;
        public String num;
        public String gold;
    }
}
