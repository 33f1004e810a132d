// Stand-in for Robinhood Spark's SparkAdapter (com.robinhood.spark, not served here): the data source of a
// SparkView; subclasses give the points, and notifyDataSetChanged redraws the views that use it.
package com.robinhood.spark;

import android.database.DataSetObservable;
import android.database.DataSetObserver;

public abstract class SparkAdapter {
    private final DataSetObservable observable = new DataSetObservable();

    public abstract int getCount();

    public abstract Object getItem(int index);

    public abstract float getY(int index);

    public float getX(int index) {
        return index;
    }

    public void notifyDataSetChanged() {
        observable.notifyChanged();
    }

    public void registerDataSetObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    public void unregisterDataSetObserver(DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }
}
