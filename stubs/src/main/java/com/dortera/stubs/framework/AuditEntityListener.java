// Part of the framework stand-ins (stubs/): fills the id, audit and partition columns of a BaseModel entity
// (either framework package) before insert and update, the way the in-house framework's JPA layer does. The
// project never sets ids itself; the current user comes from CurrentUserResolver (system user outside a request).
package com.dortera.stubs.framework;

import com.elitescloud.boot.jpa.common.PartitionField;
import com.elitescloud.boot.provider.IdFactory;
import com.elitescloud.cloudt.security.entity.GeneralUserDetails;
import com.elitescloud.cloudt.system.dto.SysTenantDTO;
import org.springframework.util.ReflectionUtils;

import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;
import java.lang.reflect.Field;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AuditEntityListener {

    private static final Map<Class<?>, List<Field>> PARTITION_FIELDS = new ConcurrentHashMap<>();

    @PrePersist
    public void beforeInsert(Object entity) {
        GeneralUserDetails user = CurrentUserResolver.currentUser();
        LocalDateTime now = LocalDateTime.now();
        Long userId = user == null ? null : user.getUserId();
        String userName = user == null ? null : displayName(user);
        SysTenantDTO tenant = TenantResolver.current();
        Long tenantId = tenant == null ? null : tenant.getId();

        if (entity instanceof com.elitescloud.boot.model.entity.BaseModel) {
            com.elitescloud.boot.model.entity.BaseModel m = (com.elitescloud.boot.model.entity.BaseModel) entity;
            if (m.getId() == null) {
                m.setId(IdFactory.generateLong());
            }
            if (m.getCreateTime() == null) {
                m.setCreateTime(now);
            }
            if (m.getCreateUserId() == null) {
                m.setCreateUserId(userId);
            }
            if (m.getCreator() == null) {
                m.setCreator(userName);
            }
            if (m.getModifyTime() == null) {
                m.setModifyTime(m.getCreateTime());
            }
            if (m.getModifyUserId() == null) {
                m.setModifyUserId(m.getCreateUserId());
            }
            if (m.getUpdater() == null) {
                m.setUpdater(m.getCreator());
            }
            if (m.getTenantId() == null) {
                m.setTenantId(tenantId);
            }
            if (m.getSecUserId() == null) {
                m.setSecUserId(userId);
            }
            if (m.getDeleteFlag() == null) {
                m.setDeleteFlag(0);
            }
            if (m.getAuditDataVersion() == null) {
                m.setAuditDataVersion(0);
            }
            fillPartition(entity, m.getCreateTime());
        }
    }

    @PreUpdate
    public void beforeUpdate(Object entity) {
        GeneralUserDetails user = CurrentUserResolver.currentUser();
        LocalDateTime now = LocalDateTime.now();
        if (entity instanceof com.elitescloud.boot.model.entity.BaseModel) {
            com.elitescloud.boot.model.entity.BaseModel m = (com.elitescloud.boot.model.entity.BaseModel) entity;
            m.setModifyTime(now);
            if (user != null) {
                m.setModifyUserId(user.getUserId());
                m.setUpdater(displayName(user));
            }
            m.setAuditDataVersion(m.getAuditDataVersion() == null ? 1 : m.getAuditDataVersion() + 1);
        }
    }

    private static String displayName(GeneralUserDetails user) {
        if (user.getUser() != null && user.getUser().getLastName() != null && !user.getUser().getLastName().isBlank()) {
            return user.getUser().getLastName();
        }
        return user.getUsername();
    }

    private static void fillPartition(Object entity, LocalDateTime createTime) {
        LocalDateTime time = createTime == null ? LocalDateTime.now() : createTime;
        for (Field field : partitionFields(entity.getClass())) {
            if (ReflectionUtils.getField(field, entity) == null
                    && field.getAnnotation(PartitionField.class).value() == PartitionField.PartitionType.YEAR_MONTH) {
                int ym = time.getYear() * 100 + time.getMonthValue();
                if (field.getType() == Integer.class) {
                    ReflectionUtils.setField(field, entity, ym);
                } else if (field.getType() == Long.class) {
                    ReflectionUtils.setField(field, entity, (long) ym);
                } else if (field.getType() == String.class) {
                    ReflectionUtils.setField(field, entity, String.valueOf(ym));
                }
            }
        }
    }

    private static List<Field> partitionFields(Class<?> type) {
        return PARTITION_FIELDS.computeIfAbsent(type, t -> {
            List<Field> fields = new ArrayList<>();
            ReflectionUtils.doWithFields(t, f -> {
                if (f.isAnnotationPresent(PartitionField.class)) {
                    ReflectionUtils.makeAccessible(f);
                    fields.add(f);
                }
            });
            return fields;
        });
    }
}
