/*
 * Supplies the wheel picker's address data from the city.txt asset. The file is read and passed to
 * the given parser on a background thread. The parsed provinces are then delivered to the receiver
 * on the main thread.
 */
package net.fenvozo.android.module.goods.address;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Handler;
import android.os.Looper;

import com.github.gzuliyujiang.wheelpicker.contract.AddressLoader;
import com.github.gzuliyujiang.wheelpicker.contract.AddressParser;
import com.github.gzuliyujiang.wheelpicker.contract.AddressReceiver;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;
import java.util.concurrent.Executors;

public class TextAddressLoader implements AddressLoader {

    private final Context context;

    public TextAddressLoader(Context context) {
        this.context = context;
    }

    @Override
    public void loadJson(final AddressReceiver receiver, final AddressParser parser) {
        // Each call creates its own single-thread executor, which keeps the asset read and the
        // parse off the caller's thread.
        Executors.newSingleThreadExecutor().execute(new Runnable() {

            @Override
            public void run() {
                StringBuilder json = new StringBuilder();
                AssetManager assetManager = context.getAssets();
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(assetManager.open("city.txt")))) {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        // Lines are joined with no separator, so entries must be delimited within
                        // the text itself, such as by the semicolons TextAddressParser splits on.
                        json.append(line);
                    }
                } catch (IOException e) {
                }
                String jsonData = json.toString();
                try {
                    List<ProvinceEntity> data = parser.parseData(jsonData);
                    // The receiver is called through a main-looper Handler so it can update picker
                    // views directly.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            receiver.onAddressReceived(data);
                        }
                    });
                } catch (Exception e) {
                }
            }
        });
    }

}
