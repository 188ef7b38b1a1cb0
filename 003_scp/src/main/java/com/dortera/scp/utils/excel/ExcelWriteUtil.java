package com.dortera.scp.utils.excel;

import com.alibaba.excel.EasyExcelFactory;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

/**
 * Excel 写出工具：按实体类的 Excel 注解把数据写入响应，作为附件下载
 */
public final class ExcelWriteUtil {

    private ExcelWriteUtil() {
    }

    /**
     * 写出 Excel 到响应
     *
     * @param response  响应
     * @param data      数据
     * @param clazz     行实体类型
     * @param fileName  文件名（不含扩展名）
     * @param sheetName 工作表名称
     */
    public static <T> void excelWrite(HttpServletResponse response, List<T> data, Class<T> clazz, String fileName,
                                      String sheetName) throws IOException {
        response.setContentType("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
        response.setCharacterEncoding(StandardCharsets.UTF_8.name());
        String encodedName = URLEncoder.encode(fileName, StandardCharsets.UTF_8).replace("+", "%20");
        response.setHeader("Content-disposition", "attachment;filename*=utf-8''" + encodedName + ".xlsx");
        EasyExcelFactory.write(response.getOutputStream(), clazz).sheet(sheetName).doWrite(data);
    }
}
