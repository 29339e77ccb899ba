package com.chad.library.adapter.base.entity;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper's MultiItemEntity (library not served here): an item
 * that reports its own type.
 */
public interface MultiItemEntity {
    int getItemType();
}
