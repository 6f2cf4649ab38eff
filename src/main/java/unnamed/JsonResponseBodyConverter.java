/*
 * Parses each API response in two passes. First the whole body is read as HttpResult to check its
 * result code. On success, only the resData member is read with the adapter for the requested
 * type. A failing code becomes ApiException, and JSON errors become IOException. A request for
 * HttpResult itself gets the first-pass object with the raw JSON set as its body.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.rd.zhongqipiaoetong.network.entity.HttpResult;
import com.rd.zhongqipiaoetong.utils.ToastUtils;

import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

/**
 * data转换器
 *
 */
final class JsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    private final Gson gson;
    private final TypeAdapter<T> adapter;
    private final Type type;


    JsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter,Type type) {
        this.gson = gson;
        this.adapter = adapter;
        this.type = type;
    }

    @Override
    public T convert(ResponseBody responseBody) throws IOException {
        return parseResponse(responseBody);
    }

    public T parseResponse(ResponseBody responseBody) throws IOException {
        // Runs before any parsing, so it also happens for failing replies.
        CallTracker.dismiss();
        String json =responseBody.string().trim();
        //先解析一层
        HttpResult result = gson.fromJson(json,HttpResult.class);
        T t = null;
        // A reply succeeds if resCode is 1 or 9999, or res_code is "9999". For example, resCode
        // 532 with res_code "0" throws ApiException(532, resMsg).
        if (result.getResCode() != 1 && !result.getRes_code().equals("9999") && (result.getResCode() != 9999)) {
            throw new ApiException(result.getResCode(), result.getResMsg());
        } else {
            if(type == HttpResult.class) {
                // 直接返回整体结果
                result.setBody(json);
                t = (T) result;
            } else {
                try {
                    //解析二层
                    JSONObject jsonObject = new JSONObject(json);
                    json = jsonObject.getString(ResponseKeys.RES_DATA_KEY);
                    //清理数组数据
                    if(ToastUtils.isArrayAdapter(adapter.getClass()))
                        json = json.substring(json.indexOf("["), json.length() - 1);
                    StringReader stringReader = new StringReader(json);
                    JsonReader jsonReader = gson.newJsonReader(stringReader);
                    t = adapter.read(jsonReader);
                }catch (JSONException e){
                    throw new IOException(e);
                }catch (IllegalStateException e) {
                    throw new IOException(e);
                } finally {
                    responseBody.close();
                }
            }
        }
        return t;
    }





}
