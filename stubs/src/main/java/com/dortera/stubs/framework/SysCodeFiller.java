// Part of the framework stand-ins (stubs/): what @SysCodeProc does. Walks a method's result (ApiResult, PagingVO,
// collections, arrays, maps' values, VOs) and sets each @SysCode field's sibling `<field>Name` to the name of its
// code in the UDC list (sys, mod). Applied to @SysCodeProc methods by the advisor in FrameworkAutoConfiguration.
package com.dortera.stubs.framework;

import com.elitescloud.cloudt.common.annotation.SysCode;
import com.elitescloud.cloudt.common.base.ApiResult;
import com.elitescloud.cloudt.common.base.PagingVO;
import lombok.extern.slf4j.Slf4j;
import org.aopalliance.intercept.MethodInterceptor;
import org.hibernate.Hibernate;
import org.aopalliance.intercept.MethodInvocation;
import org.springframework.util.ReflectionUtils;

import javax.persistence.Entity;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

@Slf4j
public class SysCodeFiller implements MethodInterceptor {

    /** one @SysCode field and its name sibling */
    private static final class CodeField {
        private final Field code;
        private final Field name;
        private final SysCode sysCode;

        private CodeField(Field code, Field name, SysCode sysCode) {
            this.code = code;
            this.name = name;
            this.sysCode = sysCode;
        }
    }

    private static final Map<Class<?>, List<CodeField>> CODE_FIELDS = new ConcurrentHashMap<>();
    private static final Map<Class<?>, List<Field>> NESTED_FIELDS = new ConcurrentHashMap<>();

    @Override
    public Object invoke(MethodInvocation invocation) throws Throwable {
        Object result = invocation.proceed();
        try {
            fill(result);
        } catch (RuntimeException e) {
            log.warn("UDC names not filled for {}: {}", invocation.getMethod(), e.toString());
        }
        return result;
    }

    /**
     * Fills the names in the object graph under value (each object once).
     */
    public static void fill(Object value) {
        walk(value, Collections.newSetFromMap(new IdentityHashMap<>()), 0);
    }

    private static void walk(Object value, Set<Object> seen, int depth) {
        if (value == null || depth > 8 || isLeaf(value.getClass()) || !Hibernate.isInitialized(value) || !seen.add(value)) {
            return;
        }
        if (value instanceof ApiResult) {
            walk(((ApiResult<?>) value).getData(), seen, depth + 1);
        } else if (value instanceof PagingVO) {
            walk(((PagingVO<?>) value).getRecords(), seen, depth + 1);
        } else if (value instanceof Optional) {
            walk(((Optional<?>) value).orElse(null), seen, depth + 1);
        } else if (value instanceof Collection) {
            for (Object element : (Collection<?>) value) {
                walk(element, seen, depth + 1);
            }
        } else if (value instanceof Map) {
            for (Object element : ((Map<?, ?>) value).values()) {
                walk(element, seen, depth + 1);
            }
        } else if (value.getClass().isArray()) {
            if (!value.getClass().getComponentType().isPrimitive()) {
                for (Object element : (Object[]) value) {
                    walk(element, seen, depth + 1);
                }
            }
        } else {
            fillOne(value);
            if (value.getClass().isAnnotationPresent(Entity.class)) {
                // entities: their own codes only, never their (possibly lazy) associations
                return;
            }
            for (Field nested : nestedFields(value.getClass())) {
                walk(ReflectionUtils.getField(nested, value), seen, depth + 1);
            }
        }
    }

    private static void fillOne(Object bean) {
        for (CodeField field : codeFields(bean.getClass())) {
            Object code = ReflectionUtils.getField(field.code, bean);
            if (code == null) {
                continue;
            }
            Map<String, String> values = UdcValues.valueMap(field.sysCode.sys(), field.sysCode.mod());
            String name = values.get(code.toString());
            if (name != null) {
                ReflectionUtils.setField(field.name, bean, name);
            }
        }
    }

    private static List<CodeField> codeFields(Class<?> type) {
        return CODE_FIELDS.computeIfAbsent(type, t -> {
            List<CodeField> list = new ArrayList<>();
            ReflectionUtils.doWithFields(t, f -> {
                SysCode sysCode = f.getAnnotation(SysCode.class);
                if (sysCode == null || Modifier.isStatic(f.getModifiers())) {
                    return;
                }
                Field name = ReflectionUtils.findField(t, f.getName() + "Name", String.class);
                if (name != null) {
                    ReflectionUtils.makeAccessible(f);
                    ReflectionUtils.makeAccessible(name);
                    list.add(new CodeField(f, name, sysCode));
                }
            });
            return list;
        });
    }

    /** fields that may hold further VOs: collections, maps, arrays and project objects */
    private static List<Field> nestedFields(Class<?> type) {
        return NESTED_FIELDS.computeIfAbsent(type, t -> {
            List<Field> list = new ArrayList<>();
            ReflectionUtils.doWithFields(t, f -> {
                if (Modifier.isStatic(f.getModifiers()) || isLeaf(f.getType()) || f.getType().isPrimitive()) {
                    return;
                }
                if (f.getType().getName().startsWith("java.") && !Collection.class.isAssignableFrom(f.getType())
                        && !Map.class.isAssignableFrom(f.getType()) && f.getType() != Object.class) {
                    return;
                }
                ReflectionUtils.makeAccessible(f);
                list.add(f);
            });
            return list;
        });
    }

    private static boolean isLeaf(Class<?> type) {
        String name = type.getName();
        return type.isPrimitive() || type.isEnum() || CharSequence.class.isAssignableFrom(type)
                || Number.class.isAssignableFrom(type) || type == Boolean.class || type == Character.class
                || name.startsWith("java.time.") || name.startsWith("java.util.Date")
                || name.startsWith("java.lang.Class") || (name.startsWith("java.") && !Collection.class.isAssignableFrom(type)
                && !Map.class.isAssignableFrom(type) && !type.isArray() && type != Optional.class && type != Object.class);
    }
}
