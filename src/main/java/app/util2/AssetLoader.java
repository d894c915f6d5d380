/*
 * Loads bundled reference data from the app's assets: region trees from JSON or XML, and courier
 * companies from JSON. The JSON loaders read the whole asset into memory, decode it, and hand the
 * text to fastjson. The XML loader streams the asset through a SAX parser driven by a
 * RegionXmlHandler. Every loader catches any Throwable, prints it and returns null, so callers
 * must null-check the result.
 */
package app.util2;

import android.content.res.AssetManager;

import com.alibaba.fastjson.JSON;
import com.talmevia.maijiaxiu.model.entity.ExpressEntity;
import com.talmevia.maijiaxiu.model.entity.RegionEntity;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

/**
 * 资源加载辅助类
 */
public class AssetLoader {

  /** 加载地区列表数据 */
  public static ArrayList<RegionEntity> loadRegionsFromJson(AssetManager assets) {
    ArrayList<RegionEntity> result = null;
    try (InputStream stream = assets.open("loclist.json")) {
      // 读取json文件
      byte[] buffer = new byte[1024];
      int count;
      // 先收集全部字节再解码，避免多字节字符被缓冲区截断
      ByteArrayOutputStream content = new ByteArrayOutputStream();
      while((count = stream.read(buffer)) > 0) {
        content.write(buffer, 0, count);
      }
      // 解析json到实体对象
      RegionEntity provinceList = JSON.parseObject(new String(content.toByteArray()), RegionEntity.class);
      result = provinceList.getSubs();
    } catch (Throwable t) {
      t.printStackTrace();
    }
    return result;
  }

  /** 加载快递公司 */
  public static List<ExpressEntity> loadExpressFromJson(AssetManager assets) {
    List<ExpressEntity> companyEntities = null;
    try (InputStream stream = assets.open("express.json")) {
      byte[] buffer = new byte[1024];
      int count;
      // 先收集全部字节再解码，避免多字节字符被缓冲区截断
      ByteArrayOutputStream content = new ByteArrayOutputStream();
      while((count = stream.read(buffer)) > 0) {
        content.write(buffer, 0, count);
      }
      companyEntities = JSON.parseArray(new String(content.toByteArray()), ExpressEntity.class);
    } catch (Throwable t) {
      t.printStackTrace();
    }
    return companyEntities;
  }

  /** 加载省市区数据 */
  public List<RegionEntity> loadRegionsFromXml(AssetManager assets) {
    List<RegionEntity> states = null;
    try (InputStream stream = assets.open("loclist.xml")) {

      SAXParserFactory factory = SAXParserFactory.newInstance();
      SAXParser parser = factory.newSAXParser();
      RegionXmlHandler handler = new RegionXmlHandler();
      parser.parse(stream, handler);

      // The handler is read only after parse returns, once the whole document has been processed.
      states = handler.getStates();
    } catch (Throwable t) {
      t.printStackTrace();
    }
    return states;
  }


}
