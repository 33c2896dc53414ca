/*
 * Answers "0" when Result.check on the first param returns any strings, and "1" otherwise.
 */
package com.jalrabex.task.invoke;

import androidx.fragment.app.Fragment;

import com.tortazo.result.Result;

public class ResultCheckProvider implements StringProvider {

    private Result result;

    public ResultCheckProvider(Fragment fragment){
        this.result = new Result.Build(fragment).build();
    }

    @Override
    public String provide(String... params) {
        if (params != null && params.length>0) {
            return verify(params[0]);
        }
        // A missing param gives "1", the same answer as a check that finds nothing.
        return "1";
    }

    public String verify(String source){
        String[] strings = result.check(source);
        // A null or empty array from check both map to "1".
        return strings != null && strings.length>0 ?  "0":"1";
    }

}
