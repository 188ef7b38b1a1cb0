/*
 * Spring Data repository for ScpsmanInfoDO with derived finders by scpsmanNo, loginAccount or id,
 * singly or by list.
 */
package com.dortera.scp.infr.repo.scpsman;

import com.dortera.scp.domain.entity.scpsman.ScpsmanInfoDO;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

@Repository
public interface ScpsmanInfoRepo extends JpaRepository<ScpsmanInfoDO, Long>,
        QuerydslPredicateExecutor<ScpsmanInfoDO> {
    /**
     * Single-result finder: returns null when absent and throws if several rows share the value.
     */
    ScpsmanInfoDO findByScpsmanNo(String scpsmanNo);
    List<ScpsmanInfoDO> findByScpsmanNoIn(List<String> scpsmanNos);

    ScpsmanInfoDO findByLoginAccount(String loginAccount);
    List<ScpsmanInfoDO> findByLoginAccountIn(List<String> loginAccounts);

    List<ScpsmanInfoDO> findByIdIn(List<Long> ids);

}
