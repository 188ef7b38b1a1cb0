package com.dortera.scp.utils;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

import lombok.experimental.Delegate;

/**
 * 可校验的列表
 * <p>
 * 作为请求体字段时按普通 JSON 数组读写；标注 {@code @Valid} 时逐个校验其中的元素。
 *
 * @param <E> 元素类型
 */
public class ValidatedList<E> implements List<E> {

    @Valid
    @Delegate
    private final List<E> list;

    public ValidatedList() {
        this.list = new ArrayList<>();
    }

    @Override
    public boolean equals(Object o) {
        return list.equals(o);
    }

    @Override
    public int hashCode() {
        return list.hashCode();
    }

    @Override
    public String toString() {
        return list.toString();
    }
}
