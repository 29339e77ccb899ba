/*
 * A page of YCSListData.Evaluate records extending BaseListData; getRecords may return null.
 */
package com.sytevo.yaoyao.data;

import java.util.List;

public class YCSEvaluateListData extends BaseListData {

    private List<YCSListData.Evaluate> records;

    public List<YCSListData.Evaluate> getRecords() {
        return records;
    }

    public void setRecords(List<YCSListData.Evaluate> records) {
        this.records = records;
    }
}
