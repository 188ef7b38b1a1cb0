/*
 * Handles the two set types in order. For each, it looks up existing sets through the domain
 * service and creates a missing one through the application service's save. Everything runs in one
 * transaction that rolls back on any exception, so saves that join it are undone together. Each
 * type is decided on its own, so in one run one type can be skipped while the other is created.
 */
package com.dortera.scp.job.service;

import com.dortera.scp.application.facade.vo.param.order.ScpDemandSetParamVO;
import com.dortera.scp.application.facade.vo.save.order.ScpDemandSetSaveVO;
import com.dortera.scp.application.service.order.ScpDemandOrderSetService;
import com.dortera.scp.domain.service.order.ScpDemandSetDomainService;
import com.dortera.scp.enums.ScpUdcEnum;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 订货集定时任务服务实现
 * <p>
 * 每种订货集类型（门店、仓库）每个需求日期需有一个订货集：当天还没有该类型订货集时自动生成一个，
 * 编码按类型发号，名称为"类型名称+订货集+需求日期"，启用，订货截止时间为当天 23:59:59。
 * 已有的不再生成，所以重复执行不会多建。
 */
@Slf4j
@Service
@RequiredArgsConstructor
public class ScpDemandSetJobServiceImpl implements ScpDemandSetJobService {

    private static final String EXPIRE_TIME = "23:59:59";

    private static final DateTimeFormatter NAME_DATE = DateTimeFormatter.ofPattern("yyyyMMdd");

    private final ScpDemandOrderSetService scpDemandOrderSetService;

    private final ScpDemandSetDomainService scpDemandSetDomainService;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void autoCreateDemandSet() {
        // Today at 00:00 on the server clock; the same value is the lookup key, the date part of
        // the name and the saved demand date.
        LocalDateTime demandDate = LocalDate.now().atStartOfDay();
        for (ScpUdcEnum type : List.of(ScpUdcEnum.DEMAND_SET_TYPE_0, ScpUdcEnum.DEMAND_SET_TYPE_1)) {
            // The date part is eight digits with no separators, from the yyyyMMdd pattern.
            String demandName = type.getValueCodeName() + "订货集" + demandDate.format(NAME_DATE);
            // 当天该类型已有订货集，或同名订货集已存在：不再生成
            boolean exists = !scpDemandSetDomainService.findDemandSetByParam(ScpDemandSetParamVO.builder()
                    .type(type.getValueCode()).demandDate(demandDate).build()).isEmpty()
                    || !scpDemandSetDomainService.findDemandSetByParam(ScpDemandSetParamVO.builder()
                    .demandName(demandName).build()).isEmpty();
            // The name check also catches a same-named set whose type or date differs from the
            // type-and-date lookup.
            if (exists) {
                log.info("【自动生成订货集】{} 已有订货集，跳过", demandName);
                continue;
            }
            ScpDemandSetSaveVO saveVO = new ScpDemandSetSaveVO();
            saveVO.setType(type.getValueCode());
            saveVO.setDemandName(demandName);
            saveVO.setDemandDate(demandDate);
            saveVO.setStatus(Boolean.TRUE);
            saveVO.setExpireTimeStr(EXPIRE_TIME);
            // The returned id is only logged.
            Long id = scpDemandOrderSetService.saveDemandSet(saveVO);
            log.info("【自动生成订货集】{} 已生成，ID：{}", demandName, id);
        }
    }
}
