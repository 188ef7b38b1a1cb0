// Stand-in for the in-house framework's BeanCopyUtil (com.el.coordinator): property copy that can skip properties.
package com.el.coordinator.core.common.utils;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;

import java.beans.PropertyDescriptor;
import java.util.LinkedHashSet;
import java.util.Set;

public final class BeanCopyUtil {

    private BeanCopyUtil() {
    }

    /**
     * Copies the readable properties of source onto target, except the named ones.
     */
    public static void beanCopyWithIngore(Object source, Object target, String... ignoreProperties) {
        BeanUtils.copyProperties(source, target, ignoreProperties);
    }

    /**
     * The names of source's properties whose value is null, plus the given names.
     */
    public static String[] getNullAndIgnorePropertyNames(Object source, String... ignoreProperties) {
        Set<String> names = new LinkedHashSet<>();
        BeanWrapper wrapper = new BeanWrapperImpl(source);
        for (PropertyDescriptor pd : wrapper.getPropertyDescriptors()) {
            if (wrapper.isReadableProperty(pd.getName()) && wrapper.getPropertyValue(pd.getName()) == null) {
                names.add(pd.getName());
            }
        }
        if (ignoreProperties != null) {
            names.addAll(Set.of(ignoreProperties));
        }
        return names.toArray(new String[0]);
    }
}
