/*
 * The collections client, handed out by the root client: it encrypts and decrypts collections and
 * arranges decrypted ones into a tree by their "/"-separated names. The tree and each of its nodes
 * are native objects too. Like the other clients each holds a Long handle, counts running calls
 * and frees through the shared cleaner.
 */
package com.zenronix.sdk

import com.zenronix.collections.AncestorMap
import com.zenronix.collections.Collection
import com.zenronix.collections.CollectionView
import com.zenronix.collections.DecryptCollectionListResult
import com.zenronix.collections.FfiConverterTypeAncestorMap
import com.zenronix.collections.FfiConverterTypeCollection
import com.zenronix.collections.FfiConverterTypeCollectionView
import com.zenronix.collections.FfiConverterTypeDecryptCollectionListResult

open class CollectionsClient(withHandle: UniffiWithHandle, handle: Long) :
    NativeObject(handle, UniffiLib::uniffi_zenronix_uniffi_fn_free_collectionsclient, UniffiLib::uniffi_zenronix_uniffi_fn_clone_collectionsclient), CollectionsClientInterface {
    /** Decrypting needs the organization's key; without it the call raises CollectionDecryptException. */
    override fun decrypt(collection: Collection): CollectionView = FfiConverterTypeCollectionView.lift(
        callWithHandle {
            uniffiRustCallWithError(CollectionDecryptExceptionExternalErrorHandler.INSTANCE) { status ->
                UniffiLib.uniffi_zenronix_uniffi_fn_method_collectionsclient_decrypt(it, FfiConverterTypeCollection.lower(collection), status)
            }
        },
    )

    override fun decryptList(collections: List<Collection>): List<CollectionView> = FfiConverterSequenceTypeCollectionView.lift(
        callWithHandle {
            uniffiRustCallWithError(CollectionDecryptExceptionExternalErrorHandler.INSTANCE) { status ->
                UniffiLib.uniffi_zenronix_uniffi_fn_method_collectionsclient_decrypt_list(it, FfiConverterSequenceTypeCollection.lower(collections), status)
            }
        },
    )

    /** Never fails as a whole: what can't be decrypted is listed among the failures. */
    override fun decryptListWithFailures(collections: List<Collection>): DecryptCollectionListResult = FfiConverterTypeDecryptCollectionListResult.lift(
        callWithHandle {
            uniffiRustCall { status ->
                UniffiLib.uniffi_zenronix_uniffi_fn_method_collectionsclient_decrypt_list_with_failures(
                    it,
                    FfiConverterSequenceTypeCollection.lower(collections),
                    status,
                )
            }
        },
    )

    override fun encrypt(view: CollectionView): Collection = FfiConverterTypeCollection.lift(
        callWithHandle {
            uniffiRustCallWithError(CollectionEncryptExceptionExternalErrorHandler.INSTANCE) { status ->
                UniffiLib.uniffi_zenronix_uniffi_fn_method_collectionsclient_encrypt(it, FfiConverterTypeCollectionView.lower(view), status)
            }
        },
    )

    override fun encryptList(views: List<CollectionView>): List<Collection> = FfiConverterSequenceTypeCollection.lift(
        callWithHandle {
            uniffiRustCallWithError(CollectionEncryptExceptionExternalErrorHandler.INSTANCE) { status ->
                UniffiLib.uniffi_zenronix_uniffi_fn_method_collectionsclient_encrypt_list(it, FfiConverterSequenceTypeCollectionView.lower(views), status)
            }
        },
    )

    override fun getCollectionTree(views: List<CollectionView>): CollectionViewTree = CollectionViewTree(
        UniffiWithHandle,
        callWithHandle {
            uniffiRustCall { status ->
                UniffiLib.uniffi_zenronix_uniffi_fn_method_collectionsclient_get_collection_tree(it, FfiConverterSequenceTypeCollectionView.lower(views), status)
            }
        },
    )
}

open class CollectionViewTree(withHandle: UniffiWithHandle, handle: Long) :
    NativeObject(handle, UniffiLib::uniffi_zenronix_uniffi_fn_free_collectionviewtree, UniffiLib::uniffi_zenronix_uniffi_fn_clone_collectionviewtree), CollectionViewTreeInterface {
    override fun getRootItems(): List<CollectionViewNodeItem> = FfiConverterSequenceTypeCollectionViewNodeItem.lift(
        callWithHandle { uniffiRustCall { status -> UniffiLib.uniffi_zenronix_uniffi_fn_method_collectionviewtree_get_root_items(it, status) } },
    )

    override fun getFlatItems(): List<CollectionViewNodeItem> = FfiConverterSequenceTypeCollectionViewNodeItem.lift(
        callWithHandle { uniffiRustCall { status -> UniffiLib.uniffi_zenronix_uniffi_fn_method_collectionviewtree_get_flat_items(it, status) } },
    )

    /** The node of the view with the same id, or null when the tree has none. */
    override fun getItemForView(view: CollectionView): CollectionViewNodeItem? = FfiConverterSequenceTypeCollectionViewNodeItem.lift(
        callWithHandle {
            uniffiRustCall { status ->
                UniffiLib.uniffi_zenronix_uniffi_fn_method_collectionviewtree_get_item_for_view(it, FfiConverterTypeCollectionView.lower(view), status)
            }
        },
    ).firstOrNull()
}

open class CollectionViewNodeItem(withHandle: UniffiWithHandle, handle: Long) :
    NativeObject(handle, UniffiLib::uniffi_zenronix_uniffi_fn_free_collectionviewnodeitem, UniffiLib::uniffi_zenronix_uniffi_fn_clone_collectionviewnodeitem), CollectionViewNodeItemInterface {
    override fun getItem(): CollectionView = FfiConverterTypeCollectionView.lift(
        callWithHandle { uniffiRustCall { status -> UniffiLib.uniffi_zenronix_uniffi_fn_method_collectionviewnodeitem_get_item(it, status) } },
    )

    override fun getChildren(): List<CollectionView> = FfiConverterSequenceTypeCollectionView.lift(
        callWithHandle { uniffiRustCall { status -> UniffiLib.uniffi_zenronix_uniffi_fn_method_collectionviewnodeitem_get_children(it, status) } },
    )

    /** The parent's view, or null for a root (the parent comes as a list of at most one). */
    override fun getParent(): CollectionView? = FfiConverterSequenceTypeCollectionView.lift(
        callWithHandle { uniffiRustCall { status -> UniffiLib.uniffi_zenronix_uniffi_fn_method_collectionviewnodeitem_get_parent(it, status) } },
    ).firstOrNull()

    override fun getAncestors(): AncestorMap = FfiConverterTypeAncestorMap.lift(
        callWithHandle { uniffiRustCall { status -> UniffiLib.uniffi_zenronix_uniffi_fn_method_collectionviewnodeitem_get_ancestors(it, status) } },
    )
}

val FfiConverterSequenceTypeCollection = FfiConverterSequenceOf(FfiConverterTypeCollection::read, FfiConverterTypeCollection::write) { FfiConverterTypeCollection.allocationSize(it) }

val FfiConverterSequenceTypeCollectionView = FfiConverterSequenceOf(FfiConverterTypeCollectionView::read, FfiConverterTypeCollectionView::write) { FfiConverterTypeCollectionView.allocationSize(it) }

/** A list of tree nodes: a 4-byte count, then each node's 8-byte handle, which the list's nodes now own. */
val FfiConverterSequenceTypeCollectionViewNodeItem = FfiConverterSequenceOf(
    { CollectionViewNodeItem(UniffiWithHandle, it.getLong()) },
    { item, buf -> buf.putLong(item.uniffiCloneHandle()) },
    { 8UL },
)
