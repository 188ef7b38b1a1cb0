/*
 * Looks up presale activity scope rows by scope code through QueryDSL, keeping only rows whose
 * delete flag is 0 or NULL.
 */
package com.dortera.scp.infr.repo.presale;

import cn.hutool.core.collection.CollUtil;

import com.dortera.scp.domain.entity.presale.QScpPresaleActivityScopeDO;
import com.dortera.scp.domain.entity.presale.ScpPresaleActivityScopeDO;
import com.querydsl.jpa.impl.JPAQueryFactory;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import lombok.RequiredArgsConstructor;
import org.springframework.stereotype.Component;

@Component
@RequiredArgsConstructor
public class ScpPresaleActivityScopeRepoProc {

    private static final QScpPresaleActivityScopeDO SCOPE = QScpPresaleActivityScopeDO.scpPresaleActivityScopeDO;

    private final JPAQueryFactory jpaQueryFactory;

    public List<ScpPresaleActivityScopeDO> findAllByScopeCodes(Collection<String> scopeCodes) {
        // A null or empty collection returns early, so no query with an empty IN list is sent.
        if (CollUtil.isEmpty(scopeCodes)) {
            return Collections.emptyList();
        }
        return jpaQueryFactory.selectFrom(SCOPE)
                .where(SCOPE.deleteFlag.eq(0).or(SCOPE.deleteFlag.isNull()),
                        SCOPE.scopeCode.in(scopeCodes))
                .fetch();
    }
}
