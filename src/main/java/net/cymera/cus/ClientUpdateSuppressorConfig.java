/*
 * Keeps a fixed two-block list and an editable server-name list, reading names once from cus.json
 * in the Fabric config directory and writing them back on save. The loaded flag makes repeated
 * load calls return at once, so callers may run it before every read.
 */
package net.cymera.cus;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2246;
import net.minecraft.class_2248;

public final class ClientUpdateSuppressorConfig {
    /**
     * This list is immutable and only ever queried with contains, against the block taken from a
     * state in the mixin.
     */
    public static final List<class_2248> blockList = List.of(
            class_2246.field_10179,
            class_2246.field_10589
    );
    public static final List<String> serverList = new ArrayList<>();
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static boolean loaded;
    private ClientUpdateSuppressorConfig(){}

    public static File getSaveFile(){
        return new File(FabricLoader.getInstance().getConfigDir().toFile(),"cus.json");
    }
    public static void load(){
        if (loaded){
            return;
        }
        // The flag is set before any reading, so a missing file or a read that throws is not
        // retried on later calls.
        loaded = true;
        File file = getSaveFile();
        if (!file.exists()){
            return;
        }
        try(FileReader reader = new FileReader(file)){
           JsonObject saved = GSON.fromJson(reader, JsonObject.class);
           if (saved == null){
               return;
           }
            // Without the key, existing entries stay; with it, the saved array replaces them all.
            if (saved.has("serverList")){
                serverList.clear();
                for (JsonElement value : saved.get("serverList").getAsJsonArray()){
                    serverList.add(value.getAsString());
                }
            }
        }catch (IOException e){
            throw new RuntimeException(e);
        }
    }
    public static void save(){
        File file = getSaveFile();
        file.getParentFile().mkdirs();
        JsonObject saved = new JsonObject();

        JsonArray serverListArray = new JsonArray();
        for (String server : serverList){
            serverListArray.add(server);
        }
        // Only this key is written, and the whole file is overwritten.
        saved.add("serverList",serverListArray);

        try(FileWriter writer = new FileWriter(file)){
            GSON.toJson(saved,writer);
        }catch (IOException e){
            throw new RuntimeException(e);
        }
    }
}
