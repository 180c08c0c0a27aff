// Stand-in for the maker's internal HTTP services that bcrm-service calls: the hys-task map service
// (GdMapFeignClient: district tree, regeo, geo), the master data service (MasterDataService, organizations
// kept in memory) and the MDT merchant-status service (mdtMerchantStatusJob). Answers are computed from the request and from the
// data files under stubs/data/. Usage: StandInServer [port] (default 18090), run from the project root.
package stubs;

import cn.hutool.core.io.FileUtil;
import cn.hutool.core.io.IoUtil;
import cn.hutool.core.util.IdUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

public class StandInServer {

    private final HttpServer server;

    private final String dataDir;

    /** 主数据机构：终端号 -> 统一社会信用代码 */
    private final Map<String, String> organizations = new ConcurrentHashMap<>();

    /** 已上报主数据的统一社会信用代码 */
    private final Set<String> reportedCodes = ConcurrentHashMap.newKeySet();

    public StandInServer(int port, String dataDir) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        route("/gdMap/queryGdDistricts", this::districts);
        route("/gdMap/queryGdRegeo", this::regeo);
        route("/gdMap/queryGdgeo", this::geo);
        route("/masterdata/org/create", this::masterDataCreate);
        route("/masterdata/org/notifyReport", this::masterDataNotifyReport);
        route("/mdt/merchant/status", this::mdtMerchantStatus);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18090;
        new StandInServer(port, System.getProperty("stubs.data", "stubs/data"));
        System.out.println("StandInServer listening on 127.0.0.1:" + port);
    }

    private void route(String path, Function<JSONObject, Object> handler) {
        server.createContext(path, exchange -> {
            try {
                String body = IoUtil.read(exchange.getRequestBody(), StandardCharsets.UTF_8);
                reply(exchange, 200, JSONUtil.toJsonStr(handler.apply(StrUtil.isBlank(body) ? new JSONObject() : JSONUtil.parseObj(body))));
            } catch (RuntimeException e) {
                reply(exchange, 500, JSONUtil.createObj().set("success", false).set("msg", String.valueOf(e.getMessage())).toString());
            }
        });
    }

    private static void reply(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JSONObject readData(String name) {
        return JSONUtil.parseObj(FileUtil.readUtf8String(FileUtil.file(dataDir, name)));
    }

    private static JSONObject ok(Object data) {
        return JSONUtil.createObj().set("code", 200).set("success", true).set("msg", "success").set("data", data);
    }

    /** 行政区划：keywords 为 adcode 或名称（空则全国），按 subdistrict 截取下级层数 */
    private Object districts(JSONObject req) {
        JSONObject country = readData("districts.json");
        String keywords = req.getStr("keywords");
        JSONObject found = StrUtil.isBlank(keywords) ? country : find(country, keywords);
        JSONArray data = new JSONArray();
        if (found != null) {
            data.add(cut(found, req.getInt("subdistrict", 1)));
        }
        return ok(data);
    }

    private static JSONObject find(JSONObject node, String keywords) {
        if (keywords.equals(node.getStr("adcode")) || keywords.equals(node.getStr("name"))) {
            return node;
        }
        for (JSONObject child : children(node)) {
            JSONObject found = find(child, keywords);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static List<JSONObject> children(JSONObject node) {
        JSONArray array = node.getJSONArray("districts");
        return array == null ? new ArrayList<>() : array.toList(JSONObject.class);
    }

    private static JSONObject cut(JSONObject node, int depth) {
        JSONObject copy = JSONUtil.createObj().set("adcode", node.getStr("adcode")).set("name", node.getStr("name"))
                .set("level", node.getStr("level")).set("center", node.getStr("center"));
        JSONArray districts = new JSONArray();
        if (depth > 0) {
            children(node).forEach(child -> districts.add(cut(child, depth - 1)));
        }
        return copy.set("districts", districts);
    }

    /** 逆地理编码：离坐标最近的乡镇街道（按其中心点） */
    private Object regeo(JSONObject req) {
        double[] point = lngLat(req.getStr("location"));
        JSONObject best = null;
        List<JSONObject> bestPath = null;
        double bestDistance = Double.MAX_VALUE;
        for (List<JSONObject> path : paths(readData("districts.json"), new ArrayList<>())) {
            JSONObject street = path.get(path.size() - 1);
            if (!"street".equals(street.getStr("level"))) {
                continue;
            }
            double[] center = lngLat(street.getStr("center"));
            double distance = Math.pow(center[0] - point[0], 2) + Math.pow(center[1] - point[1], 2);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = street;
                bestPath = path;
            }
        }
        if (best == null) {
            return ok(JSONUtil.createObj());
        }
        JSONObject component = addressOf(bestPath).set("township", best.getStr("name")).set("adcode", best.getStr("adcode"));
        String formatted = component.getStr("province") + component.getStr("city") + component.getStr("district") + best.getStr("name");
        return ok(JSONUtil.createObj().set("regeocode", JSONUtil.createObj().set("addressComponent", component).set("formatted_address", formatted)));
    }

    /** 地理编码：地址中出现的区县（含县级市），返回其中心点 */
    private Object geo(JSONObject req) {
        String address = StrUtil.nullToEmpty(req.getStr("address"));
        JSONArray geocodes = new JSONArray();
        for (List<JSONObject> path : paths(readData("districts.json"), new ArrayList<>())) {
            JSONObject area = path.get(path.size() - 1);
            JSONObject component = addressOf(path);
            boolean county = "district".equals(area.getStr("level")) || (path.size() == 3 && component.getStr("district").equals(area.getStr("name")));
            if (county && address.contains(area.getStr("name"))) {
                geocodes.add(component.set("location", area.getStr("center")).set("adcode", area.getStr("adcode")));
                break;
            }
        }
        return ok(JSONUtil.createObj().set("geocodes", geocodes));
    }

    /** 路径 国家/省/市/区县/乡镇 对应的省、市（直辖市与省直辖县级市为空）、区县名称 */
    private static JSONObject addressOf(List<JSONObject> path) {
        String province = path.size() > 1 ? path.get(1).getStr("name") : "";
        boolean municipality = path.size() > 1 && "110000,120000,310000,500000".contains(path.get(1).getStr("adcode"));
        boolean countyLevelCity = path.size() > 2 && children(path.get(2)).stream().anyMatch(c -> "street".equals(c.getStr("level")));
        String city = path.size() > 2 && !municipality && !countyLevelCity ? path.get(2).getStr("name") : "";
        String district = countyLevelCity ? path.get(2).getStr("name") : path.size() > 3 ? path.get(3).getStr("name") : "";
        return JSONUtil.createObj().set("province", province).set("city", city).set("district", district);
    }

    private static List<List<JSONObject>> paths(JSONObject node, List<JSONObject> parents) {
        List<JSONObject> path = new ArrayList<>(parents);
        path.add(node);
        List<List<JSONObject>> all = new ArrayList<>();
        all.add(path);
        children(node).forEach(child -> all.addAll(paths(child, path)));
        return all;
    }

    private static double[] lngLat(String location) {
        String[] parts = StrUtil.nullToEmpty(location).split(",");
        if (parts.length != 2) {
            throw new IllegalArgumentException("location 格式应为 lng,lat");
        }
        return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
    }

    /** 主数据创建机构：每次给出新终端号；该信用代码已上报过时免验证（verifyStatus 1），否则 0 */
    private Object masterDataCreate(JSONObject dto) {
        String code = dto.getStr("businessLicenseCode");
        if (StrUtil.isBlank(code)) {
            return JSONUtil.createObj().set("status", 400).set("msg", "统一社会信用代码不能为空")
                    .set("data", JSONUtil.createObj().set("verifyStatus", 0));
        }
        String terminalId = "MD" + IdUtil.getSnowflakeNextIdStr();
        organizations.put(terminalId, code);
        return JSONUtil.createObj().set("status", 200).set("msg", "success").set("data", JSONUtil.createObj()
                .set("terminalId", terminalId).set("verifyStatus", reportedCodes.contains(code) ? 1 : 0));
    }

    /** 主数据上报：按终端号把机构标记为已上报，未知机构失败 */
    private Object masterDataNotifyReport(JSONObject institution) {
        String terminalId = StrUtil.nullToEmpty(institution.getStr("districustId"));
        String code = organizations.get(terminalId);
        if (code == null) {
            return JSONUtil.createObj().set("status", 404).set("msg", "主数据中不存在该机构");
        }
        reportedCodes.add(code);
        return JSONUtil.createObj().set("status", 200).set("msg", "success")
                .set("data", JSONUtil.createObj().set("terminalId", terminalId).set("verifyStatus", 1));
    }

    /** MDT 商户状态：按 merchantIds 逐个查数据文件，未知商户不返回 */
    private Object mdtMerchantStatus(JSONObject req) {
        JSONObject statuses = readData("mdt-merchant-status.json");
        JSONArray data = new JSONArray();
        JSONArray ids = req.getJSONArray("merchantIds");
        if (ids != null) {
            ids.toList(String.class).stream().filter(statuses::containsKey)
                    .forEach(id -> data.add(JSONUtil.createObj().set("merchantId", id).set("status", statuses.getInt(id))));
        }
        return ok(data);
    }
}
