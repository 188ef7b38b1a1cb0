// Part of the framework stand-ins (stubs/): the in-memory system data of the in-house framework (users,
// employees, areas, settings, message templates, tenants, UDC values), loaded once from stub-seed.json; writes
// are kept here and answer later reads.
package com.dortera.stubs.framework;

import com.dortera.stubs.SeedData;
import com.elitescloud.cloudt.system.dto.SysEmployeeDetailDTO;
import com.elitescloud.cloudt.system.dto.SysTenantDTO;
import com.elitescloud.cloudt.system.dto.resp.SysAreaRespDTO;
import com.elitescloud.cloudt.system.vo.SysSettingVO;
import lombok.Data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FrameworkData {

    private FrameworkData() {
    }

    /**
     * One row of the seed key "users": the user and what a sign-in would grant it.
     */
    @Data
    public static class UserRow {
        private Long id;
        private String username;
        private String firstName;
        private String lastName;
        private String mobile;
        private String email;
        private String password;
        private String remark;
        private String sourceType;
        private Long tenantId;
        private Long employeeId;
        private Boolean enabled;
        /** the id the user has in WeCom (used by authByOuterKey) */
        private String outerKey;
        private Set<String> roleCodes;
        private List<Long> selfBuIds;
        private List<Long> grantedBuIds;
    }

    /**
     * One row of the seed key "udc": one value of a UDC code list.
     */
    @Data
    public static class UdcRow {
        private String domainCode;
        private String udcCode;
        private String udcName;
        private String valueCode;
        private String valueName;
    }

    /**
     * One row of the seed key "msgTemplates": a message template with {placeholders} in title and content.
     */
    @Data
    public static class MsgTemplateRow {
        private String templateCode;
        private String title;
        private String content;
    }

    private static final List<UserRow> USERS = new CopyOnWriteArrayList<>(SeedData.list("users", UserRow.class));
    private static final List<SysEmployeeDetailDTO> EMPLOYEES = new CopyOnWriteArrayList<>(SeedData.list("employees", SysEmployeeDetailDTO.class));
    private static final List<SysAreaRespDTO> AREAS = new CopyOnWriteArrayList<>(SeedData.list("areas", SysAreaRespDTO.class));
    private static final List<SysSettingVO> SETTINGS = new CopyOnWriteArrayList<>(SeedData.list("settings", SysSettingVO.class));
    private static final List<MsgTemplateRow> MSG_TEMPLATES = new CopyOnWriteArrayList<>(SeedData.list("msgTemplates", MsgTemplateRow.class));
    private static final List<SysTenantDTO> TENANTS = new CopyOnWriteArrayList<>(SeedData.list("tenants", SysTenantDTO.class));
    private static final List<UdcRow> UDC = new CopyOnWriteArrayList<>(SeedData.list("udc", UdcRow.class));

    public static List<UserRow> users() {
        return USERS;
    }

    public static List<SysEmployeeDetailDTO> employees() {
        return EMPLOYEES;
    }

    public static List<SysAreaRespDTO> areas() {
        return AREAS;
    }

    public static List<SysSettingVO> settings() {
        return SETTINGS;
    }

    public static List<MsgTemplateRow> msgTemplates() {
        return MSG_TEMPLATES;
    }

    public static List<SysTenantDTO> tenants() {
        return Collections.unmodifiableList(new ArrayList<>(TENANTS));
    }

    public static List<UdcRow> udc() {
        return UDC;
    }
}
