/*
 * Immutable order line holding a name, quantity, Product and active flag, all set once in the
 * constructor and exposed through getters only.
 */
package com.cyvira.cashierapp.model;

public class OrderLine {
    private final String name;
    private final int quantity;
    private final Product product;
    private final boolean active;

    public OrderLine(final String name, final int quantity, final Product product, final boolean active) {
        this.name = name;
        this.quantity = quantity;
        this.product = product;
        this.active = active;
    }

    public String getName() {
        return name;
    }

    public int getQuantity() {
        return quantity;
    }

    public Product getProduct() {
        return product;
    }

    public boolean isActive() {
        return active;
    }
}
