package com.dortera.scp.infr.repo.featureswitch;

import com.dortera.scp.domain.entity.featureswitch.ScpFeatureSwitchDO;

import java.util.List;
import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;

/**
 * 功能开关配置 Repo
 */
public interface ScpFeatureSwitchRepo extends JpaRepository<ScpFeatureSwitchDO, Long> {

    /**
     * 根据功能编码查询（已删除的记录不在其中）
     *
     * @param featureCode 功能编码
     * @return 功能开关
     */
    Optional<ScpFeatureSwitchDO> findFirstByFeatureCode(String featureCode);

    /**
     * 根据功能编码批量查询
     *
     * @param featureCodes 功能编码
     * @return 功能开关
     */
    List<ScpFeatureSwitchDO> findByFeatureCodeIn(List<String> featureCodes);

    /**
     * 根据ID批量查询
     *
     * @param ids ID
     * @return 功能开关
     */
    List<ScpFeatureSwitchDO> findByIdIn(List<Long> ids);
}
