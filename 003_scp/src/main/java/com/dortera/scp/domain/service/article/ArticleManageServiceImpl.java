/*
 * Manages article categories and articles: validating and saving, soft delete, show-flag and
 * sort-number updates, and category trees for display. A category save keeps three things
 * consistent. Parent checks walk upChain to refuse cycles. rootId is derived from the parent and
 * pushed down through updateDescendantRootId. A rename is copied into the category name stored on
 * articles. Read paths convert DOs and DTOs through ArticleManageConvert, assemble trees with
 * buildTree, and label show flags through showFlagName. Every write method runs in a transaction
 * that rolls back on any exception.
 */
package com.dortera.scp.domain.service.article;

import com.elitescloud.boot.exception.BusinessException;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.enums.ScpUdcEnum;
import com.dortera.scp.domain.convert.article.ArticleManageConvert;
import com.dortera.scp.domain.dto.TreeNode;
import com.dortera.scp.domain.dto.article.ArticleCategoryDTO;
import com.dortera.scp.domain.dto.article.ArticleInfoDTO;
import com.dortera.scp.domain.entity.article.ArticleCategoryDO;
import com.dortera.scp.domain.entity.article.ArticleInfoDO;
import com.dortera.scp.domain.vo.article.ArticleCategoryPagingParam;
import com.dortera.scp.domain.vo.article.ArticleCategoryRespVO;
import com.dortera.scp.domain.vo.article.ArticleCategorySaveVO;
import com.dortera.scp.domain.vo.article.ArticleCategorySortParam;
import com.dortera.scp.domain.vo.article.ArticleInfoCategoryRespVO;
import com.dortera.scp.domain.vo.article.ArticleInfoDetailRespVO;
import com.dortera.scp.domain.vo.article.ArticleInfoPagingParam;
import com.dortera.scp.domain.vo.article.ArticleInfoRespVO;
import com.dortera.scp.domain.vo.article.ArticleInfoSaveVO;
import com.dortera.scp.domain.vo.article.ArticleInfoShowParam;
import com.dortera.scp.domain.vo.article.ArticleInfoSortParam;
import com.dortera.scp.domain.vo.article.CategoryArticleRespVO;
import com.dortera.scp.domain.vo.article.CategoryShowParam;
import com.dortera.scp.domain.vo.article.UpCategoryRespVO;
import com.dortera.scp.infr.repo.article.ArticleCategoryRepoProc;
import com.dortera.scp.infr.repo.article.ArticleInfoRepoProc;
import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * 文章管理服务实现
 * <p>
 * 分类为树：上级分类为空（或 0）的是一级分类，一级分类ID记在 rootId；文章挂在分类下，冗余分类名称。
 * 删除为逻辑删除。应用商店协议条款取指定分类（或编码）下显示中的文章，排序号最小者的详情。
 */
@Slf4j
@Service
@RequiredArgsConstructor
public class ArticleManageServiceImpl implements ArticleManageService {

    /**
     * The display show-flag code, resolved once when the class loads. It is the default flag for
     * new categories and articles, and the filter for the public queries.
     */
    private static final String SHOW_FLAG_DISPLAY = ScpUdcEnum.ARTICLE_SHOW_FLAG_DISPLAY.getValueCode();
    /**
     * Value written to deleteFlag for a soft delete. Rows stay in the table with this flag set.
     */
    private static final int DELETED = 1;

    private final ArticleCategoryRepoProc articleCategoryRepoProc;
    private final ArticleInfoRepoProc articleInfoRepoProc;

    @Override
    public PagingVO<ArticleCategoryRespVO> search(ArticleCategoryPagingParam param) {
        // Parent names are fetched in one repo call for all pids on the page, not one call per
        // record. Duplicate ids keep the first name.
        PagingVO<ArticleCategoryDO> page = articleCategoryRepoProc.page(param);
        List<ArticleCategoryRespVO> records = ArticleManageConvert.INSTANCE.categoryDOsToVos(page.getRecords());
        // 上级分类名称
        Set<Long> pids = records.stream().map(ArticleCategoryRespVO::getPid).filter(Objects::nonNull).collect(Collectors.toSet());
        Map<Long, String> parentNames = articleCategoryRepoProc.get(pids).stream()
                .collect(Collectors.toMap(ArticleCategoryDO::getId, ArticleCategoryDO::getCategoryName, (a, b) -> a));
        records.forEach(vo -> {
            // A record whose parent was not returned gets a null parent name.
            vo.setPName(vo.getPid() == null ? null : parentNames.get(vo.getPid()));
            vo.setShowFlagName(showFlagName(vo.getShowFlag()));
        });
        return new PagingVO<>(page.getTotal(), records);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long saveOrUpdateArticleCategory(ArticleCategorySaveVO save) {
        if (StringUtils.isBlank(save.getCategoryName())) {
            throw new BusinessException("文章分类名称不能为空");
        }
        // A pid of null or 0 both mean a first-level category, and 0 is stored as null.
        Long pid = save.getPid() == null || save.getPid() == 0L ? null : save.getPid();
        ArticleCategoryDO parent = null;
        if (pid != null) {
            if (pid.equals(save.getId())) {
                throw new BusinessException("上级分类不能是分类本身");
            }
            parent = articleCategoryRepoProc.get(pid);
            if (parent == null) {
                throw new BusinessException("上级分类不存在");
            }
            // upChain(parent) lists the new parent and all its ancestors. If the edited category
            // is among them, the new parent is one of its own descendants and the save would form
            // a cycle. Example: C is under B, which is under A. Moving A under C gives the chain
            // [C, B, A], which contains A, so the save is refused.
            if (save.getId() != null && upChain(parent).stream().anyMatch(c -> save.getId().equals(c.getId()))) {
                throw new BusinessException("上级分类不能是分类本身的下级");
            }
        }
        String name = save.getCategoryName().trim();
        // The name is trimmed before the sibling check, so " News " and "News" clash. The edited
        // id is passed along, and it is null for a new category.
        if (articleCategoryRepoProc.existsSameName(pid, name, save.getId())) {
            throw new BusinessException("同一上级下已存在分类：" + name);
        }

        ArticleCategoryDO categoryDO;
        boolean renamed = false;
        // A new category is converted from the form, with the show flag defaulting to display. An
        // update keeps its stored fields and takes only sortNo and, when it is not blank,
        // showFlag. Name, pid and rootId are set below in both cases.
        if (save.getId() == null) {
            categoryDO = ArticleManageConvert.INSTANCE.categorySaveVOToDo(save);
            categoryDO.setShowFlag(StringUtils.isBlank(save.getShowFlag()) ? SHOW_FLAG_DISPLAY : save.getShowFlag());
        } else {
            categoryDO = articleCategoryRepoProc.get(save.getId());
            if (categoryDO == null) {
                throw new BusinessException("文章分类不存在");
            }
            // Compared before the name is overwritten, so it tells whether stored article names
            // need refreshing.
            renamed = !name.equals(categoryDO.getCategoryName());
            categoryDO.setSortNo(save.getSortNo());
            if (StringUtils.isNotBlank(save.getShowFlag())) {
                categoryDO.setShowFlag(save.getShowFlag());
            }
        }
        // Captured before rootId is recomputed, to find out whether the category moved to another
        // tree.
        Long oldRootId = categoryDO.getRootId();
        categoryDO.setCategoryName(name);
        categoryDO.setPid(pid);
        // Under a parent, rootId is the parent's rootId, or the parent's own id when its rootId is
        // null. For example, parent id 7 with rootId 7 gives 7, and parent id 9 with a null rootId
        // gives 9.
        categoryDO.setRootId(parent == null ? null : (parent.getRootId() == null ? parent.getId() : parent.getRootId()));
        categoryDO = articleCategoryRepoProc.save(categoryDO);
        // A new top-level category has no id until it is saved, so its rootId can only be set
        // afterwards.
        if (parent == null) {
            // 一级分类的 rootId 为其本身
            categoryDO.setRootId(categoryDO.getId());
        }
        // Only on update, and only when the tree changed, are all descendants rewritten with the
        // new rootId. A new category has no descendants.
        if (save.getId() != null && !Objects.equals(oldRootId, categoryDO.getRootId())) {
            updateDescendantRootId(categoryDO.getId(), categoryDO.getRootId());
        }
        // Articles store a copy of the category name, so a rename is written through to them.
        if (renamed) {
            articleInfoRepoProc.updateCategoryName(categoryDO.getId(), name);
        }
        return categoryDO.getId();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long deleteArticleCategory(Long id) {
        ArticleCategoryDO categoryDO = requireCategory(id);
        // Deleting is refused while the category still has child categories or articles. Callers
        // must empty it bottom-up.
        if (articleCategoryRepoProc.countChildren(id) > 0) {
            throw new BusinessException("分类下存在下级分类，不能删除");
        }
        if (articleInfoRepoProc.countByCategoryId(id) > 0) {
            throw new BusinessException("分类下存在文章，不能删除");
        }
        categoryDO.setDeleteFlag(DELETED);
        articleCategoryRepoProc.save(categoryDO);
        // Returns the constant 1 once the soft delete is saved.
        return 1L;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long deleteArticleInfo(Long id) {
        // Unlike a category delete, no related data is checked before the flag is set.
        ArticleInfoDO infoDO = requireInfo(id);
        infoDO.setDeleteFlag(DELETED);
        articleInfoRepoProc.save(infoDO);
        return 1L;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long saveOrUpdateArticleInfo(ArticleInfoSaveVO save) {
        if (StringUtils.isBlank(save.getArticleName())) {
            throw new BusinessException("文章名称不能为空");
        }
        // A null category id and an unknown id raise the same error.
        ArticleCategoryDO categoryDO = save.getCategoryId() == null ? null : articleCategoryRepoProc.get(save.getCategoryId());
        if (categoryDO == null) {
            throw new BusinessException("文章分类不存在");
        }
        // A blank code becomes null and skips the uniqueness check, so any number of articles may
        // have no code.
        String code = StringUtils.trimToNull(save.getArticleCode());
        if (code != null && articleInfoRepoProc.existsCode(code, save.getId())) {
            throw new BusinessException("文章编码已存在：" + code);
        }

        ArticleInfoDO infoDO;
        if (save.getId() == null) {
            infoDO = ArticleManageConvert.INSTANCE.copyArticleInfoSaveToDo(save);
        } else {
            // On update, only author, name, sort number, detail and remark are copied from the
            // form. Code, flag and category are set below.
            infoDO = requireInfo(save.getId());
            infoDO.setArticleAuthor(save.getArticleAuthor())
                    .setArticleName(save.getArticleName())
                    .setSortNo(save.getSortNo())
                    .setArticleDetail(save.getArticleDetail());
            infoDO.setRemark(save.getRemark());
        }
        // The show flag is taken from the form when given. Otherwise the stored value is kept, and
        // if that is blank too it becomes display. The category id and name are refreshed from the
        // loaded category, so the stored name matches its current value.
        infoDO.setArticleCode(code)
                .setShowFlag(StringUtils.isNotBlank(save.getShowFlag()) ? save.getShowFlag() : StringUtils.defaultIfBlank(infoDO.getShowFlag(), SHOW_FLAG_DISPLAY))
                .setCategoryId(categoryDO.getId())
                .setCategoryName(categoryDO.getCategoryName());
        return articleInfoRepoProc.save(infoDO).getId();
    }

    @Override
    public List<UpCategoryRespVO> queryUpCategory(Long id) {
        // Returns the ancestors in order from the top level down to the direct parent, without the
        // category itself. Example: C under B under A gives [A, B]. A first-level category, or one
        // whose parent is missing, gives an empty list.
        ArticleCategoryDO categoryDO = requireCategory(id);
        ArticleCategoryDO parent = categoryDO.getPid() == null ? null : articleCategoryRepoProc.get(categoryDO.getPid());
        if (parent == null) {
            return new ArrayList<>();
        }
        List<ArticleCategoryDO> chain = upChain(parent);
        // 自一级分类起
        Collections.reverse(chain);
        return chain.stream().map(c -> {
            UpCategoryRespVO vo = new UpCategoryRespVO();
            vo.setId(c.getId());
            vo.setCategoryName(c.getCategoryName());
            vo.setPid(c.getPid());
            return vo;
        }).collect(Collectors.toList());
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long categoryShowUpdate(CategoryShowParam param) {
        // Sets the given flag without checking it. Descendant categories and articles are not
        // changed.
        ArticleCategoryDO categoryDO = requireCategory(param.getId());
        categoryDO.setShowFlag(param.getShowFlag());
        articleCategoryRepoProc.save(categoryDO);
        return 1L;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Integer categorySortUpdate(ArticleCategorySortParam param) {
        ArticleCategoryDO categoryDO = requireCategory(param.getId());
        categoryDO.setSortNo(param.getSortNo());
        articleCategoryRepoProc.save(categoryDO);
        return 1;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Integer infoShowUpdate(ArticleInfoShowParam param) {
        // Sets the given flag as is and returns the constant 1.
        ArticleInfoDO infoDO = requireInfo(param.getId());
        infoDO.setShowFlag(param.getShowFlag());
        articleInfoRepoProc.save(infoDO);
        return 1;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Integer infoSortUpdate(ArticleInfoSortParam param) {
        ArticleInfoDO infoDO = requireInfo(param.getId());
        infoDO.setSortNo(param.getSortNo());
        articleInfoRepoProc.save(infoDO);
        return 1;
    }

    @Override
    public PagingVO<ArticleInfoRespVO> infoSearch(ArticleInfoPagingParam param) {
        PagingVO<ArticleInfoDTO> page = articleInfoRepoProc.page(param);
        List<ArticleInfoRespVO> records = ArticleManageConvert.INSTANCE.copyInfoDTOsToVos(page.getRecords());
        // Each record's flag code is labelled for display. An unknown code gets a null name.
        records.forEach(vo -> vo.setShowFlagName(showFlagName(vo.getShowFlag())));
        return new PagingVO<>(page.getTotal(), records);
    }

    @Override
    public ArticleInfoDetailRespVO queryInfoDetail(Long id) {
        // A null id is treated the same as a missing article.
        ArticleInfoDTO infoDTO = id == null ? null : articleInfoRepoProc.findDtoById(id);
        if (infoDTO == null) {
            throw new BusinessException("文章不存在");
        }
        infoDTO.setShowFlagName(showFlagName(infoDTO.getShowFlag()));
        return ArticleManageConvert.INSTANCE.infoDTO2DetailVo(infoDTO);
    }

    @Override
    public List<ArticleInfoCategoryRespVO> queryAllCategory() {
        // Passing null loads categories of every show flag, so hidden ones appear in the tree too.
        List<ArticleCategoryDTO> categories = ArticleManageConvert.INSTANCE.categoryDOs2DTOs(articleCategoryRepoProc.findAll(null));
        return ArticleManageConvert.INSTANCE.categoryDTOS2InfoCategoryRespVOs(buildTree(categories));
    }

    @Override
    public String queryArticleDetail(Long id) {
        // Throws the not-found error rather than returning null for a missing article.
        return requireInfo(id).getArticleDetail();
    }

    @Override
    public List<CategoryArticleRespVO> queryCategoryArticle() {
        // Only categories with the display flag, and displayed articles within them, are loaded.
        List<ArticleCategoryDTO> categories = ArticleManageConvert.INSTANCE.categoryDOs2DTOs(articleCategoryRepoProc.findAll(SHOW_FLAG_DISPLAY));
        List<Long> categoryIds = categories.stream().map(ArticleCategoryDTO::getId).collect(Collectors.toList());
        List<ArticleInfoRespVO> infos = ArticleManageConvert.INSTANCE.copyInfoDTOsToVos(
                articleInfoRepoProc.findByCategoryIds(categoryIds, SHOW_FLAG_DISPLAY));
        infos.forEach(vo -> vo.setShowFlagName(showFlagName(vo.getShowFlag())));
        // Articles are grouped by category id in the order the repo returned them. Every category
        // gets a list, which is empty when it has no articles.
        Map<Long, List<ArticleInfoRespVO>> byCategory = infos.stream()
                .collect(Collectors.groupingBy(ArticleInfoRespVO::getCategoryId, LinkedHashMap::new, Collectors.toList()));
        categories.forEach(c -> c.setArticleInfoRespVOS(byCategory.getOrDefault(c.getId(), new ArrayList<>())));
        // 隐藏分类的下级分类不显示
        return ArticleManageConvert.INSTANCE.categoryDTOS2CategoryRespVOs(buildTree(categories).stream()
                .filter(c -> c.getPid() == null).collect(Collectors.toList()));
    }

    @Override
    public String queryAppStoreProtocolArticle(String param) {
        if (StringUtils.isBlank(param)) {
            return null;
        }
        // Categories are matched by the trimmed name. The first displayed article returned by the
        // repo supplies the detail. Blank input, or no match, gives null.
        List<Long> categoryIds = articleCategoryRepoProc.findIdsByName(param.trim());
        return articleInfoRepoProc.findByCategoryIds(categoryIds, SHOW_FLAG_DISPLAY).stream()
                .findFirst().map(ArticleInfoDTO::getArticleDetail).orElse(null);
    }

    @Override
    public String queryAppStoreProtocolArticleByCode(String protocolCode) {
        if (StringUtils.isBlank(protocolCode)) {
            return null;
        }
        // The same lookup as above, but by trimmed article code. Blank input, or no match, gives
        // null.
        return articleInfoRepoProc.findByCode(protocolCode.trim(), SHOW_FLAG_DISPLAY).stream()
                .findFirst().map(ArticleInfoDTO::getArticleDetail).orElse(null);
    }

    /**
     * Shared lookup that turns a missing category into a BusinessException, so callers never see
     * null.
     */
    private ArticleCategoryDO requireCategory(Long id) {
        ArticleCategoryDO categoryDO = articleCategoryRepoProc.get(id);
        if (categoryDO == null) {
            throw new BusinessException("文章分类不存在");
        }
        return categoryDO;
    }

    /**
     * Shared lookup that turns a missing article into a BusinessException, so callers never see
     * null.
     */
    private ArticleInfoDO requireInfo(Long id) {
        ArticleInfoDO infoDO = articleInfoRepoProc.get(id);
        if (infoDO == null) {
            throw new BusinessException("文章不存在");
        }
        return infoDO;
    }

    /**
     * 分类的各级下级改为新的一级分类ID
     */
    private void updateDescendantRootId(Long id, Long rootId) {
        // All categories are loaded once and indexed by pid, so the walk makes no further reads.
        Map<Long, List<ArticleCategoryDO>> children = articleCategoryRepoProc.findAll(null).stream()
                .filter(c -> c.getPid() != null)
                .collect(Collectors.groupingBy(ArticleCategoryDO::getPid));
        List<ArticleCategoryDO> queue = new ArrayList<>(children.getOrDefault(id, Collections.emptyList()));
        Set<Long> seen = new HashSet<>();
        seen.add(id);
        // Breadth-first walk over a list that grows while it is read. Example: with 1 → {2, 3} and
        // 2 → {4}, the queue becomes [2, 3, 4] and each of them is saved. seen starts with the
        // start id, so a cycle or a repeated child is visited only once.
        for (int i = 0; i < queue.size(); i++) {
            ArticleCategoryDO child = queue.get(i);
            if (!seen.add(child.getId())) {
                continue;
            }
            child.setRootId(rootId);
            articleCategoryRepoProc.save(child);
            queue.addAll(children.getOrDefault(child.getId(), Collections.emptyList()));
        }
    }

    /**
     * 分类及其各级上级，自本身起
     */
    private List<ArticleCategoryDO> upChain(ArticleCategoryDO categoryDO) {
        List<ArticleCategoryDO> chain = new ArrayList<>();
        Set<Long> seen = new HashSet<>();
        ArticleCategoryDO current = categoryDO;
        // Follows pid one repo lookup per level. It stops at a null pid, at a missing parent, or
        // at an id already visited, so a cyclic chain cannot loop forever.
        while (current != null && seen.add(current.getId())) {
            chain.add(current);
            current = current.getPid() == null ? null : articleCategoryRepoProc.get(current.getPid());
        }
        return chain;
    }

    /**
     * 平铺的分类组成树，各级按排序号；上级不在列表中的分类作为顶层
     */
    private List<ArticleCategoryDTO> buildTree(List<ArticleCategoryDTO> categories) {
        // Duplicate ids keep the first entry, and insertion order is preserved.
        Map<Long, ArticleCategoryDTO> byId = categories.stream()
                .collect(Collectors.toMap(ArticleCategoryDTO::getId, Function.identity(), (a, b) -> a, LinkedHashMap::new));
        List<ArticleCategoryDTO> roots = new ArrayList<>();
        for (ArticleCategoryDTO category : categories) {
            // A category whose parent is absent from the input becomes a root, as does one with no
            // pid.
            ArticleCategoryDTO parent = category.getPid() == null ? null : byId.get(category.getPid());
            if (parent == null) {
                roots.add(category);
            } else {
                // Child lists are created only when needed, so a leaf keeps a null treeNodes. The
                // input DTOs themselves are changed.
                if (parent.getTreeNodes() == null) {
                    parent.setTreeNodes(new ArrayList<>());
                }
                parent.getTreeNodes().add(category);
            }
        }
        categories.forEach(c -> {
            if (c.getTreeNodes() != null) {
                c.getTreeNodes().sort(TreeNode::compareTo);
            }
        });
        // Each child list and the root list are sorted with TreeNode's compareTo.
        roots.sort(TreeNode::compareTo);
        return roots;
    }

    /**
     * Only the display and hide codes map to a label. Null or any other code gives null.
     */
    private static String showFlagName(String showFlag) {
        if (showFlag == null) {
            return null;
        }
        for (ScpUdcEnum udc : new ScpUdcEnum[]{ScpUdcEnum.ARTICLE_SHOW_FLAG_DISPLAY, ScpUdcEnum.ARTICLE_SHOW_FLAG_HIDE}) {
            if (udc.getValueCode().equals(showFlag)) {
                return udc.getValueCodeName();
            }
        }
        return null;
    }
}
