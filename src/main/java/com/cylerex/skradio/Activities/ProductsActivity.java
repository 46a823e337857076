/*
 * Shows the products the billing service offers and saves the ones bought. onCreate builds the
 * list and the ads, creates the billing service and starts loadProducts, which is also run again
 * on pull-to-refresh. Billing answers through two callbacks, one with the product entries and one
 * with purchase results, and both are posted to the UI thread before any view is touched. Every
 * answer ends in showProducts, which puts the requested product first, stops the refresh spinner
 * and switches between the list and the empty view. The service is disconnected in onDestroy.
 */
package com.cylerex.skradio.Activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylerex.esradio.R;
import com.cylerex.skradio.ViewModel.ProductsViewModel;

import ads.AdManager;

import app.billing.BillingService;
import app.billing.BillingServiceFactory;
import app.binding.ProductsBinding;
import app.radio.RadioEntry;

import utils.AppThemeHelper;
import utils.WindowHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The store screen: lists the in-app products that billing offers, each with a buy button. The
 * product named by the extra keyed R.string.key_first_inapp_item is listed first. With no store
 * on the device, or nothing offered, the empty view shows.
 */
public class ProductsActivity extends AppCompatActivity {

    /**
     * The in-app products; a bought one is kept as the preference key_inapp_ plus its id.
     */
    private static final List<String> PRODUCT_IDS = Arrays.asList("ads_removal", "full_alarms",
            "full_widget", "green_theme", "black_theme", "light_theme");

    private ProductsBinding binding;
    private ProductsViewModel viewModel;
    private BillingService billingService;
    /**
     * Holds the list last shown; onPurchaseResult shows that same list again after saving.
     */
    private final ProductAdapter adapter = new ProductAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppThemeHelper.applyTheme(this);
        binding = ProductsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        WindowHelper.setupWindow(getWindow(), getApplicationContext());

        // With no such extra this is null and showProducts leaves the order unchanged.
        getViewModel().setFirstInappItem(getIntent().getStringExtra(getString(R.string.key_first_inapp_item)));
        binding.ivBack.setOnClickListener(v -> finish());
        binding.rvPurchases.setLayoutManager(new LinearLayoutManager(this));
        binding.rvPurchases.setAdapter(adapter);
        binding.srlPurchases.setOnRefreshListener(this::loadProducts);
        // Ads are set up before billing is created and set again after each saved purchase.
        updateAds();
        // May be null when the device has no store, which loadProducts and onDestroy both check
        // for.
        billingService = new BillingServiceFactory().createService(this);
        loadProducts();
    }

    @Override
    protected void onDestroy() {
        if (billingService != null) {
            billingService.disconnect();
        }
        super.onDestroy();
    }

    private ProductsViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(ProductsViewModel.class);
        }
        return viewModel;
    }

    /**
     * The ad area is hidden, not just left empty, when ads are off, so the list can take its
     * space.
     */
    private void updateAds() {
        if (getViewModel().displayAds()) {
            new AdManager().create(this).loadAds(this, binding.llAdLayout);
        } else {
            binding.llAdLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Asks billing for the products; without a store there is nothing to ask and the list stays
     * empty.
     */
    private void loadProducts() {
        if (billingService == null) {
            showProducts(new ArrayList<>());
            return;
        }
        // The spinner is turned off again only in showProducts, which every path here ends in.
        binding.srlPurchases.setRefreshing(true);
        billingService.queryProductDetails(this, PRODUCT_IDS,
                result -> runOnUiThread(() -> onProductsLoaded(result)),
                result -> runOnUiThread(() -> onPurchaseResult(result)));
    }

    private void onProductsLoaded(Object result) {
        List<RadioEntry> products = new ArrayList<>();
        // Any result that is not a List, null included, gives an empty list, so the empty view
        // shows.
        if (result instanceof List) {
            for (Object product : (List<?>) result) {
                products.add((RadioEntry) product);
            }
        }
        showProducts(products);
    }

    /**
     * Billing answers a purchase with the ids bought, each saved as a purchase; null means the
     * request failed.
     */
    private void onPurchaseResult(Object result) {
        // A non-list result saves nothing but still redisplays the list, which stops the spinner.
        if (result instanceof List) {
            for (Object id : (List<?>) result) {
                getViewModel().saveInappPurchase((String) id);
            }
            updateAds();
        }
        showProducts(adapter.products);
    }

    private void showProducts(List<RadioEntry> products) {
        String first = getViewModel().getFirstInappItem();
        // Only the first product whose name matches is moved, and the list is changed in place:
        // with [a, b, c] and first item c, index 2 is removed and put at 0, giving [c, a, b].
        for (int i = 0; i < products.size(); i++) {
            if (first != null && first.equals(products.get(i).getName())) {
                // remove and add need a mutable list; every list passed in here is an ArrayList.
                products.add(0, products.remove(i));
                break;
            }
        }
        adapter.setProducts(products);
        binding.srlPurchases.setRefreshing(false);
        binding.tvEmptyView.setVisibility(products.isEmpty() ? View.VISIBLE : View.GONE);
        binding.rvPurchases.setVisibility(products.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * One row a product. A product entry holds the product id as its name, the title as its url,
     * the price as its image url, and its description.
     */
    private static class ProductAdapter extends RecyclerView.Adapter<ProductHolder> {

        private List<RadioEntry> products = new ArrayList<>();

        void setProducts(List<RadioEntry> products) {
            // The list is kept by reference, so a reorder done in showProducts before this call is
            // what the rows show.
            this.products = products;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ProductHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ProductHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ProductHolder holder, int position) {
            final RadioEntry entry = products.get(position);
            holder.nameView.setText(entry.getUrl());
            holder.descriptionView.setText(entry.getDescription());
            holder.priceView.setText(entry.getImageUrl());
            // The listener is replaced on each bind, so a recycled row's button acts on the entry
            // it now shows.
            holder.buyButton.setOnClickListener(v -> entry.getStation().launchPurchase(null));
        }

        @Override
        public int getItemCount() {
            return products.size();
        }
    }

    /**
     * Finds its four views once when created, so binding a row only sets text and a listener.
     */
    private static class ProductHolder extends RecyclerView.ViewHolder {
        final TextView nameView;
        final TextView descriptionView;
        final TextView priceView;
        final Button buyButton;

        ProductHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_product_name);
            descriptionView = itemView.findViewById(R.id.tv_product_description);
            priceView = itemView.findViewById(R.id.tv_product_price);
            buyButton = itemView.findViewById(R.id.b_product_buy);
        }
    }
}
