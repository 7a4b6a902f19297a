// Stand-in for SimpleCore's SimpleGsonConfig: a config whose fields are kept as JSON in a file.
package ru.bravazo.simplecore.api.config;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;

public abstract class SimpleGsonConfig {
    private final transient Path path;

    protected SimpleGsonConfig(Path path) {
        this.path = path;
    }

    /**
     * Loads the file into this config's fields. A missing file leaves them as they are.
     */
    public void readFromDisk() throws IOException {
        if (Files.exists(path)) {
            readFromJson(new String(Files.readAllBytes(path), StandardCharsets.UTF_8));
        }
    }

    public void writeToDisk() throws IOException {
        Files.createDirectories(path.getParent());
        Files.write(path, toJson().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Writes the file, and reports rather than throws a failure.
     */
    public void writeToDiskSafe() {
        try {
            writeToDisk();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public String toJson() {
        return new GsonBuilder().setPrettyPrinting().create().toJson(this);
    }

    /**
     * Sets the fields that the JSON names on this instance; the others keep their values.
     */
    public void readFromJson(String json) {
        Gson gson = new GsonBuilder().registerTypeAdapter(getClass(), (InstanceCreator<SimpleGsonConfig>) type -> this).create();
        gson.fromJson(json, getClass());
    }
}
